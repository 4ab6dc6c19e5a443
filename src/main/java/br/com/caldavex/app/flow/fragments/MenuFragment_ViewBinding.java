/*
 * Looks up the menu layout's recycler by id into MenuFragment's field when constructed and nulls
 * it in unbind. The first unbind clears the target, so a second call throws IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.menu_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
