/*
 * Connects the fragment's date header and menu grid fields to views in its layout by id, failing
 * when either is missing or has the wrong type. unbind nulls both fields after dropping the
 * target, and it throws IllegalStateException if called again.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.GridView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.views.HeaderDateNavigationDialyPatienteView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DailyPatientFragment_ViewBinding implements Unbinder {
  private DailyPatientFragment target;

  public DailyPatientFragment_ViewBinding(DailyPatientFragment target, View source) {
    this.target = target;

    target.mDateNavigation = Utils.findRequiredViewAsType(source, R.id.navigation_date, "field 'mDateNavigation'", HeaderDateNavigationDialyPatienteView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_menu_daily, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    DailyPatientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateNavigation = null;
    target.mGridView = null;
  }
}
