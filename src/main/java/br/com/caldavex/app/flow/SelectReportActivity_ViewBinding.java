/*
 * Wires SelectReportActivity's layout to its fields and click handlers, and tears that wiring down
 * again. The constructor looks up each required view in the source, casts the buttons into the
 * activity's fields and attaches a DebouncingOnClickListener that forwards to the matching
 * handler. The toolbar is bound without a listener. Each clickable view is also kept in a field
 * here, so unbind can detach its listener after clearing the activity's references. Unlike the
 * other bindings it implements Unbinder directly, so there is no base class binding to set up or
 * release.
 */
package br.com.caldavex.app.flow;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, which makes a second call detectable.
   */
  private SelectReportActivity target;

  /**
   * Each of these view fields holds one clicked view only so unbind can detach its listener;
   * nothing else in this class reads them.
   */
  private View view2131361808;

  private View view2131361810;

  private View view2131361796;

  private View view2131361795;

  private View view2131361803;

  private View view2131361794;

  private View view2131361798;

  private View view2131361811;

  private View view2131361802;

  private View view2131361797;

  private View view2131361805;

  private View view2131361806;

  private View view2131361801;

  private View view2131361809;

  private View view2131361786;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public SelectReportActivity_ViewBinding(SelectReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if a view is absent, and castView throws if the view is not a Button;
   * the description string goes into that error message.
   */
  public SelectReportActivity_ViewBinding(final SelectReportActivity target, View source) {
    this.target = target;

    View view;
    // The six period buttons come first, each forwarding to its own handler in the activity.
    view = Utils.findRequiredView(source, R.id.bt_today, "field 'btToday' and method 'onLCickToday'");
    target.btToday = Utils.castView(view, R.id.bt_today, "field 'btToday'", Button.class);
    view2131361808 = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until it re-enables
    // itself, which it posts to the main thread after each handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickToday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yesterday, "field 'btYesterday' and method 'onLCickYesterday'");
    target.btYesterday = Utils.castView(view, R.id.bt_yesterday, "field 'btYesterday'", Button.class);
    view2131361810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickYesterday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_last_7_days, "field 'btLast7Days' and method 'onLCickLast7Days'");
    target.btLast7Days = Utils.castView(view, R.id.bt_last_7_days, "field 'btLast7Days'", Button.class);
    view2131361796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickLast7Days(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_last_30_days, "field 'btLast30Days' and method 'onLCickLast30Days'");
    target.btLast30Days = Utils.castView(view, R.id.bt_last_30_days, "field 'btLast30Days'", Button.class);
    view2131361795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickLast30Days(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_this_month, "field 'btCurrentMonth' and method 'onLCickCurrentMonth'");
    target.btCurrentMonth = Utils.castView(view, R.id.bt_this_month, "field 'btCurrentMonth'", Button.class);
    view2131361803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickCurrentMonth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_last_month, "field 'btLastMonth' and method 'onLCickLastMonth'");
    target.btLastMonth = Utils.castView(view, R.id.bt_last_month, "field 'btLastMonth'", Button.class);
    view2131361794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickLastMonth(p0);
      }
    });
    // All eight report buttons share onCLickReports, which tells them apart by the clicked view's
    // tag, not by its id.
    view = Utils.findRequiredView(source, R.id.bt_pain, "field 'btPain' and method 'onCLickReports'");
    target.btPain = Utils.castView(view, R.id.bt_pain, "field 'btPain'", Button.class);
    view2131361798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bathroon, "field 'btBathroon' and method 'onCLickReports'");
    target.btBathroon = Utils.castView(view, R.id.bt_bathroon, "field 'btBathroon'", Button.class);
    view2131361811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fisic_activity, "field 'btFisicActivity' and method 'onCLickReports'");
    target.btFisicActivity = Utils.castView(view, R.id.bt_fisic_activity, "field 'btFisicActivity'", Button.class);
    view2131361802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_calcio, "field 'btCalcio' and method 'onCLickReports'");
    target.btCalcio = Utils.castView(view, R.id.bt_calcio, "field 'btCalcio'", Button.class);
    view2131361797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_eplepsia_report, "field 'btEpilepsia' and method 'onCLickReports'");
    target.btEpilepsia = Utils.castView(view, R.id.bt_eplepsia_report, "field 'btEpilepsia'", Button.class);
    view2131361805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ansiedade_report, "field 'btAnsiedade' and method 'onCLickReports'");
    target.btAnsiedade = Utils.castView(view, R.id.bt_ansiedade_report, "field 'btAnsiedade'", Button.class);
    view2131361806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cefaleia_report, "field 'btCefaleia' and method 'onCLickReports'");
    target.btCefaleia = Utils.castView(view, R.id.bt_cefaleia_report, "field 'btCefaleia'", Button.class);
    view2131361801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_outhers_report, "field 'btOuthers' and method 'onCLickReports'");
    target.btOuthers = Utils.castView(view, R.id.bt_outhers_report, "field 'btOuthers'", Button.class);
    view2131361809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickReports(p0);
      }
    });
    // The toolbar only needs a typed reference; it gets no listener, so no view field is kept for
    // it here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'mToolbar'", Toolbar.class);
    // The confirm button is bound last; the activity, not this class, manages its enabled state.
    view = Utils.findRequiredView(source, R.id.buttonConfirme, "field 'btConfirme' and method 'onLCickConfirme'");
    target.btConfirme = Utils.castView(view, R.id.buttonConfirme, "field 'btConfirme'", Button.class);
    view2131361786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCickConfirme(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the check and the clearing below use one reference while
    // the field itself is already null.
    SelectReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds any of the layout's views.
    target.btToday = null;
    target.btYesterday = null;
    target.btLast7Days = null;
    target.btLast30Days = null;
    target.btCurrentMonth = null;
    target.btLastMonth = null;
    target.btPain = null;
    target.btBathroon = null;
    target.btFisicActivity = null;
    target.btCalcio = null;
    target.btEpilepsia = null;
    target.btAnsiedade = null;
    target.btCefaleia = null;
    target.btOuthers = null;
    target.mToolbar = null;
    target.btConfirme = null;

    // Listeners are cleared through the views kept here, because the activity's fields were just
    // set to null and each listener still holds the activity as its target.
    view2131361808.setOnClickListener(null);
    view2131361808 = null;
    view2131361810.setOnClickListener(null);
    view2131361810 = null;
    view2131361796.setOnClickListener(null);
    view2131361796 = null;
    view2131361795.setOnClickListener(null);
    view2131361795 = null;
    view2131361803.setOnClickListener(null);
    view2131361803 = null;
    view2131361794.setOnClickListener(null);
    view2131361794 = null;
    view2131361798.setOnClickListener(null);
    view2131361798 = null;
    view2131361811.setOnClickListener(null);
    view2131361811 = null;
    view2131361802.setOnClickListener(null);
    view2131361802 = null;
    view2131361797.setOnClickListener(null);
    view2131361797 = null;
    view2131361805.setOnClickListener(null);
    view2131361805 = null;
    view2131361806.setOnClickListener(null);
    view2131361806 = null;
    view2131361801.setOnClickListener(null);
    view2131361801 = null;
    view2131361809.setOnClickListener(null);
    view2131361809 = null;
    view2131361786.setOnClickListener(null);
    view2131361786 = null;
  }
}
