/*
 * Connects a MyDrugsAdapter.ViewHolder to its row. The constructor finds four TextViews (drug
 * name, benefits, doctor state and CRM, doctor name) and the buy-now Button by id in the source
 * view and assigns them to the holder. unbind nulls all five fields.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDrugsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDrugsAdapter.ViewHolder target;

  public MyDrugsAdapter$ViewHolder_ViewBinding(MyDrugsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is absent from the source view or
    // has a different view type.
    target.hTextDrugName = Utils.findRequiredViewAsType(source, R.id.my_drugs_text_drug_name, "field 'hTextDrugName'", TextView.class);
    target.hTextDrugBenefits = Utils.findRequiredViewAsType(source, R.id.my_drugs_text_benefit_1, "field 'hTextDrugBenefits'", TextView.class);
    target.hTextDoctorStateCrm = Utils.findRequiredViewAsType(source, R.id.my_drugs_text_doctor_state_crm, "field 'hTextDoctorStateCrm'", TextView.class);
    target.hTextDoctorName = Utils.findRequiredViewAsType(source, R.id.my_drugs_text_doctor_name, "field 'hTextDoctorName'", TextView.class);
    target.hButtonBuyNow = Utils.findRequiredViewAsType(source, R.id.my_drugs_button_buy_now, "field 'hButtonBuyNow'", Button.class);
  }

  @Override
  public void unbind() {
    MyDrugsAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hTextDrugName = null;
    target.hTextDrugBenefits = null;
    target.hTextDoctorStateCrm = null;
    target.hTextDoctorName = null;
    target.hButtonBuyNow = null;
  }
}
