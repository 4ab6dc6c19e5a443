/*
 * Connects the fragment's three view fields to views in its inflated layout and later clears them.
 * The constructor finds each view by id with Utils.findRequiredViewAsType, which fails when the
 * view is missing or has the wrong type. unbind drops its target reference before nulling the
 * fields.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.views.DailyPatienteAskPager;
import br.com.caldavex.app.models.views.HeaderDateNavigationDialyPatienteView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DailyPatientAskFragment_ViewBinding implements Unbinder {
  private DailyPatientAskFragment target;

  public DailyPatientAskFragment_ViewBinding(DailyPatientAskFragment target, View source) {
    this.target = target;

    target.mDateNavigation = Utils.findRequiredViewAsType(source, R.id.header, "field 'mDateNavigation'", HeaderDateNavigationDialyPatienteView.class);
    target.mPagerNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mPagerNavigation'", DailyPatienteAskPager.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.daily_patiente_ask_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DailyPatientAskFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateNavigation = null;
    target.mPagerNavigation = null;
    target.mViewPager = null;
  }
}
