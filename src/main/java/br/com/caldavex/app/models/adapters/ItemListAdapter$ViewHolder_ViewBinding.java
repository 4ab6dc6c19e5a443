/*
 * Binds the one text view of an ItemListAdapter.ViewHolder from its row by id and type, throwing
 * if it is absent. unbind clears it and forbids a second unbind.
 */
package br.com.caldavex.app.models.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemListAdapter.ViewHolder target;

  @UiThread
  public ItemListAdapter$ViewHolder_ViewBinding(ItemListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hText = Utils.findRequiredViewAsType(source, R.id.adapter_item_list_text, "field 'hText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hText = null;
  }
}
