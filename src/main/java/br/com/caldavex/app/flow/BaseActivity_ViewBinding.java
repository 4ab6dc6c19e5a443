/*
 * Binds BaseActivity's optional toolbar and clears it on unbind; subclass binders call this first.
 */
package br.com.caldavex.app.flow;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // An optional lookup gives null instead of throwing when the layout has no toolbar, which
    // matches the @Nullable field.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_view, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
