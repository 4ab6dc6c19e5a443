/*
 * Connects a DrugStoreAdapter.ViewHolder to the views of its inflated row and later disconnects
 * it. The constructor fills each holder field by looking up its id in the row and casting the view
 * to the field's type. unbind clears the same fields and may run only once per binding.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrugStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugStoreAdapter.ViewHolder target;

  @UiThread
  public DrugStoreAdapter$ViewHolder_ViewBinding(DrugStoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so the row layout must contain all five views.
    target.hImage = Utils.findRequiredViewAsType(source, R.id.drug_store_image, "field 'hImage'", ImageView.class);
    target.hTextcoverageLabel = Utils.findRequiredViewAsType(source, R.id.text_coverage_label, "field 'hTextcoverageLabel'", TextView.class);
    target.hTextcoverageValue = Utils.findRequiredViewAsType(source, R.id.text_coverage_value, "field 'hTextcoverageValue'", TextView.class);
    target.hButtonBuy = Utils.findRequiredViewAsType(source, R.id.drug_store_button_buy, "field 'hButtonBuy'", Button.class);
    target.contentPhones = Utils.findRequiredViewAsType(source, R.id.content_phones, "field 'contentPhones'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStoreAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.hImage = null;
    target.hTextcoverageLabel = null;
    target.hTextcoverageValue = null;
    target.hButtonBuy = null;
    target.contentPhones = null;
  }
}
