/*
 * Connects a MenuAdapter.ViewHolder to its row: the constructor finds the menu_text_item TextView
 * in the source view and assigns it to the holder, and unbind clears that field.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hTextView = Utils.findRequiredViewAsType(source, R.id.menu_text_item, "field 'hTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hTextView = null;
  }
}
