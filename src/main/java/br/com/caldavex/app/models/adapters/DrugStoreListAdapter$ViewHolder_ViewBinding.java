/*
 * Fills the two text fields of a DrugStoreListAdapter.ViewHolder from its row by id. It throws if
 * either view is missing or is not a TextView, and clears both fields again on unbind.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrugStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugStoreListAdapter.ViewHolder target;

  @UiThread
  public DrugStoreListAdapter$ViewHolder_ViewBinding(DrugStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.hText1 = Utils.findRequiredViewAsType(source, R.id.adapter_drug_store_all_text_1, "field 'hText1'", TextView.class);
    target.hText2 = Utils.findRequiredViewAsType(source, R.id.adapter_drug_store_all_text_2, "field 'hText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStoreListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hText1 = null;
    target.hText2 = null;
  }
}
