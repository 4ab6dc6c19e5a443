/*
 * Shows each drug store as two lines of HTML-styled text: the name and address, then the postal
 * code and first phone number. Tapping the second line opens the phone dialer with that number.
 * Each row is bound directly from the DrugStore, its Address and its Realm phone list.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.utils.StringUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.List;

public class DrugStoreListAdapter extends RecyclerView.Adapter<DrugStoreListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private final List<DrugStore> mDrugStores;
    private final Context mContext;

    public DrugStoreListAdapter(Context context, List<DrugStore> drugStores) {
        mContext = context;
        mDrugStores = drugStores;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_drug_store_all_text_1)
        TextView hText1;
        @BindView(R.id.adapter_drug_store_all_text_2)
        TextView hText2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_drug_store_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DrugStore drugStore = mDrugStores.get(position);
        Address address = drugStore.getAddress();

        String neighborhood = address.getNeighborhood();
        // A null neighborhood becomes an empty string, so String.format below does not print the
        // word null.
        if (StringUtil.isNullOrEmpty(neighborhood)) {
            neighborhood = "";
        }

        String complement = address.getComplement();
        String street;
        // The complement is included only when present. For street "Rua A", number "10",
        // complement "Apt 2" and neighborhood "Centro" this gives "Rua A, 10, Apt 2, Centro";
        // without the complement it gives "Rua A, 10, Centro".
        if (StringUtil.isNullOrEmpty(complement)) {
            street = String.format("%s, %s, %s",
                    address.getStreet(),
                    address.getNumber(),
                    neighborhood);
        } else {
            street = String.format("%s, %s, %s, %s",
                    address.getStreet(),
                    address.getNumber(),
                    complement,
                    neighborhood);
        }

        RealmList<Phone> phones = drugStore.getPhones();
        String number = "";
        // Only the first phone is shown, using its toString; with no phones the number stays
        // empty.
        if (!phones.isEmpty()) {
            number = phones.get(0).toString();
        }

        // The name is bold and is followed by " - " and the street line; Html.fromHtml turns the
        // tags into styling.
        String text1 = String.format("<b>%s</b> - %s", drugStore.getName(), street);
        holder.hText1.setText(Html.fromHtml(text1));
        // The number is shown underlined in blue to look like a link, matching the click handler
        // set below.
        String text2 = String.format("CEP: %s - <u><font color=\"#3366BB\">%s</font></u>",
                address.getZipCode(),
                number);
        holder.hText2.setText(Html.fromHtml(text2));

        // Copied into a final local so the anonymous listener can capture it.
        final String finalNumber = number;
        // A new listener is set on every bind, replacing the one left from whatever store this
        // recycled holder showed before.
        holder.hText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; with no phones the URI is just "tel:".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", finalNumber)));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDrugStores != null ? mDrugStores.size() : 0;
    }
}
