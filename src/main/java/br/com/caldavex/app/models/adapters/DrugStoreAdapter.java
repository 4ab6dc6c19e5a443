/*
 * Lists drug stores in a RecyclerView, one row per DrugStoreItem, with a store image, optional
 * coverage text, a buy button and one text line per phone. onCreateViewHolder inflates the row and
 * the holder binds its views. onBindViewHolder then resets the row and fills it from the item. A
 * single click listener from the caller serves every buy button, and each button's tag carries its
 * item's link for that listener to read.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.helper.DrugStoreItem;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class DrugStoreAdapter extends RecyclerView.Adapter<DrugStoreAdapter.ViewHolder> {

    /**
     * Held by reference and read by position; getItemCount and onBindViewHolder expect it to be
     * non-null.
     */
    private final List<DrugStoreItem> mDrugStores;
    private final Context mContext;
    private final View.OnClickListener mOnClickListener;

    public DrugStoreAdapter(Context context, View.OnClickListener onClickListener, List<DrugStoreItem> drugStores) {
        mContext = context;
        mDrugStores = drugStores;
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_drug_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so phone lines added for an earlier store must be removed before
        // this store's are added, or they would pile up.
        holder.contentPhones.removeAllViews();

        DrugStoreItem item = mDrugStores.get(position);
        DrugStore drugStore = item.getDrugStore();
        String link = item.getLinkUrl();

        // With a link, the button is shown and carries the link as its tag. Without one it becomes
        // INVISIBLE, which keeps its space in the layout, and loses its listener so a recycled
        // button cannot fire with a stale link.
        if (!StringUtil.isNullOrEmpty(link)) {
            holder.hButtonBuy.setVisibility(View.VISIBLE);
            holder.hButtonBuy.setTag(link);
            holder.hButtonBuy.setOnClickListener(mOnClickListener);
        } else {
            holder.hButtonBuy.setVisibility(View.INVISIBLE);
            holder.hButtonBuy.setOnClickListener(null);
        }
        TypefaceUtil.change(holder.hButtonBuy, "fonts/frutiger_roman.ttf");

        // The store's picture value is used as the name of a drawable resource in this app's
        // package, not as a location; getIdentifier returns 0 when no drawable has that name.
        int drawableId = mContext.getResources().getIdentifier(
                drugStore.getPictureUrl(),
                "drawable",
                mContext.getPackageName());
        holder.hImage.setImageResource(drawableId);

        // When coverage is null or empty, the label and value are hidden together with GONE, so
        // they take no space.
        holder.hTextcoverageLabel.setVisibility(StringUtil.isNullOrEmpty(drugStore.getCoverage()) ? View.GONE : View.VISIBLE);
        holder.hTextcoverageValue.setVisibility(StringUtil.isNullOrEmpty(drugStore.getCoverage()) ? View.GONE : View.VISIBLE);
        if (!StringUtil.isNullOrEmpty(drugStore.getCoverage())) {
            holder.hTextcoverageValue.setText(drugStore.getCoverage());
            TypefaceUtil.change(holder.hTextcoverageLabel, "fonts/frutiger_roman.ttf");
            TypefaceUtil.change(holder.hTextcoverageValue, "fonts/frutiger_bold.ttf");
        }

        // A null or empty phone list leaves the container empty, since it was cleared above.
        if (drugStore.getPhones() != null && !drugStore.getPhones().isEmpty()) {
            for (Phone phone : drugStore.getPhones()) {
                TextView txt = new TextView(mContext);
                txt.setText(phone.getNumber());
                txt.setTextColor(mContext.getResources().getColor(R.color.black));
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                txt.setGravity(Gravity.CENTER_HORIZONTAL);
                TypefaceUtil.change(txt, "fonts/frutiger_bold.ttf");
                // WhatsApp numbers get the icon on the left, with 5 px between the icon and the
                // text.
                if (phone.isWhatsApp()) {
                    txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whatsapp, 0, 0, 0);
                    txt.setCompoundDrawablePadding(5);
                }
                // Each phone line is only as wide as its own text.
                txt.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                holder.contentPhones.addView(txt);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDrugStores.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drug_store_image)
        ImageView hImage;
        @BindView(R.id.text_coverage_label)
        TextView hTextcoverageLabel;
        @BindView(R.id.text_coverage_value)
        TextView hTextcoverageValue;
        @BindView(R.id.drug_store_button_buy)
        Button hButtonBuy;
        @BindView(R.id.content_phones)
        LinearLayout contentPhones;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
