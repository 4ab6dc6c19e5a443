/*
 * Connects a MenuAdapter.LogoViewHolder to its row: the constructor finds the logo_menu ImageView
 * in the source view and stores it on the holder, and unbind releases it.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.ImageView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuAdapter$LogoViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.LogoViewHolder target;

  public MenuAdapter$LogoViewHolder_ViewBinding(MenuAdapter.LogoViewHolder target, View source) {
    this.target = target;

    target.mIMageLogo = Utils.findRequiredViewAsType(source, R.id.logo_menu, "field 'mIMageLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.LogoViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIMageLogo = null;
  }
}
