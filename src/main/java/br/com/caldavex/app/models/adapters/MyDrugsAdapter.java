/*
 * Shows a list of MyDrugShow entries in a RecyclerView, one card per drug with its name,
 * HTML-formatted benefits, and the prescribing doctor's name and CRM state and code. A buy-now
 * button appears only when setShowBuyButton(true) has been called and the drug sells online. The
 * button's tag carries the row position, so the shared click listener can tell which drug was
 * chosen.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.Doctor;
import br.com.caldavex.app.models.classes.MyDrugShow;
import br.com.caldavex.app.utils.ListUtils;
import br.com.caldavex.app.utils.StringUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MyDrugsAdapter extends RecyclerView.Adapter<MyDrugsAdapter.ViewHolder> {

    private final Context mContext;
    private final View.OnClickListener mOnClickListener;

    /**
     * Kept as passed in; a null list yields zero rows.
     */
    private final List<MyDrugShow> mDrugs;

    /**
     * Defaults to false, and a change applies only to cards bound afterwards, because the setter
     * triggers no rebind.
     */
    private boolean mShowBuyButton;

    public MyDrugsAdapter(Context context, View.OnClickListener onSelectMyDrugListener, List<MyDrugShow> drugs) {
        mContext = context;
        mOnClickListener = onSelectMyDrugListener;
        mDrugs = drugs;
    }

    @Override
    public MyDrugsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_drugs, parent, false);

        return new MyDrugsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MyDrugShow drug = mDrugs.get(position);
        Doctor doctor = drug.getDoctor();

        String nameDoctor = doctor.getName();
        String crmDoctor = doctor.getCrmCode();
        String ufCrmDoctor = doctor.getCrmUf();

        // Benefits are joined with "<br />" so that each one shows on its own line once parsed as
        // HTML.
        String benefits = ListUtils.join("<br />", drug.getBenefits());

        // When the drug has a differentiated-benefit text, a notice naming it is appended after
        // the benefits.
        if (!StringUtil.isNullOrEmpty(drug.getDiferenciado())) {
            benefits = benefits.concat("<span>Benefício diferenciado no " + drug.getDiferenciado() + ", consulte a rede credenciada.</span>");
        }

        holder.hTextDrugName.setText(drug.getName());
        holder.hTextDrugBenefits.setText(Html.fromHtml(benefits));
        // State comes before code, e.g. state "SP" and code "12345" give "SP - 12345".
        holder.hTextDoctorStateCrm.setText(String.format("%s - %s", ufCrmDoctor, crmDoctor));
        holder.hTextDoctorName.setText(nameDoctor);

        if (mShowBuyButton && drug.isSellOnline()) {
            holder.hButtonBuyNow.setVisibility(View.VISIBLE);
            // The listener reads this tag to find the drug; it holds the position at bind time.
            holder.hButtonBuyNow.setTag(position);
            holder.hButtonBuyNow.setOnClickListener(mOnClickListener);
        } else {
            // A recycled card must hide the button and drop the listener, or a drug not sold
            // online would keep the previous drug's active button.
            holder.hButtonBuyNow.setVisibility(View.GONE);
            holder.hButtonBuyNow.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDrugs != null ? mDrugs.size() : 0;
    }

    public void setShowBuyButton(boolean showBuyButton) {
        mShowBuyButton = showBuyButton;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_drugs_text_drug_name)
        TextView hTextDrugName;

        @BindView(R.id.my_drugs_text_benefit_1)
        TextView hTextDrugBenefits;

        @BindView(R.id.my_drugs_text_doctor_state_crm)
        TextView hTextDoctorStateCrm;

        @BindView(R.id.my_drugs_text_doctor_name)
        TextView hTextDoctorName;

        @BindView(R.id.my_drugs_button_buy_now)
        Button hButtonBuyNow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
