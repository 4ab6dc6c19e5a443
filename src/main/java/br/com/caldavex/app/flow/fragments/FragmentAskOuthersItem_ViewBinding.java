/*
 * Links the fragment's mTextObs field to the layout's text_obs EditText and clears it again on
 * unbind.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.EditText;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentAskOuthersItem_ViewBinding implements Unbinder {
  private FragmentAskOuthersItem target;

  public FragmentAskOuthersItem_ViewBinding(FragmentAskOuthersItem target, View source) {
    this.target = target;

    // Fails at construction if the layout lacks R.id.text_obs or that view is not an EditText.
    target.mTextObs = Utils.findRequiredViewAsType(source, R.id.text_obs, "field 'mTextObs'", EditText.class);
  }

  @Override
  public void unbind() {
    FragmentAskOuthersItem target = this.target;
    // Nulling target below makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextObs = null;
  }
}
