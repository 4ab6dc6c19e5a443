/*
 * Attaches DrugStoreListFragment's recycler field to a layout and detaches it on unbind.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrugStoreListFragment_ViewBinding implements Unbinder {
  private DrugStoreListFragment target;

  @UiThread
  public DrugStoreListFragment_ViewBinding(DrugStoreListFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no view with this id or the view is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.drug_store_list_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStoreListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
