/*
 * Fills HealthInfosFragment.mRecycler from the inflated layout and clears it on unbind. The
 * constructor throws if that id is missing or is not a RecyclerView, and a second unbind throws
 * IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthInfosFragment_ViewBinding implements Unbinder {
  private HealthInfosFragment target;

  public HealthInfosFragment_ViewBinding(HealthInfosFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.health_infos_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthInfosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the field marks the binder as unbound for the guard above.
    this.target = null;

    target.mRecycler = null;
  }
}
