/*
 * Attaches FragmentAskFisicsItem's intensity and duration grids to a layout and clears both on
 * unbind.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentAskFisicsItem_ViewBinding implements Unbinder {
  private FragmentAskFisicsItem target;

  @UiThread
  public FragmentAskFisicsItem_ViewBinding(FragmentAskFisicsItem target, View source) {
    this.target = target;

    target.mGridItensity = Utils.findRequiredViewAsType(source, R.id.grid_fisics_itensity, "field 'mGridItensity'", GridView.class);
    // Fails at once if either grid is missing from the layout or is not a GridView.
    target.mGridTimer = Utils.findRequiredViewAsType(source, R.id.grid_fisics_timer, "field 'mGridTimer'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAskFisicsItem target = this.target;
    // unbind is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridItensity = null;
    target.mGridTimer = null;
  }
}
