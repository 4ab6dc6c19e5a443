/*
 * Attaches FragmentAskItem's grid field to a layout and clears it again on unbind.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentAskItem_ViewBinding implements Unbinder {
  private FragmentAskItem target;

  @UiThread
  public FragmentAskItem_ViewBinding(FragmentAskItem target, View source) {
    this.target = target;

    // Fails at once if the grid is missing from the layout or is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_ask, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAskItem target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
