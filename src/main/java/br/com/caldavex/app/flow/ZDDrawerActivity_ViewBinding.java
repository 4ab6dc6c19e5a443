/*
 * Binds ZDDrawerActivity's drawer field to the required R.id.drawer view after the base binding
 * runs. On unbind it clears that field before the base unbind runs. A missing view fails at bind
 * time, and a second unbind throws.
 */
package br.com.caldavex.app.flow;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import br.com.caldavex.app.R;

import butterknife.internal.Utils;

public class ZDDrawerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZDDrawerActivity target;

  public ZDDrawerActivity_ViewBinding(ZDDrawerActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ZDDrawerActivity_ViewBinding(ZDDrawerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ZDDrawerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;

    super.unbind();
  }
}
