/*
 * ButterKnife binding for the date header. The constructor finds the four buttons and the date
 * text inside a source view, stores them into the target's fields and gives each button a click
 * listener that calls the matching handler on the target. The button views are kept so unbind can
 * take those listeners off and clear the target's fields. Binding needs the layout already
 * inflated, and unbind may be called only once.
 */
package br.com.caldavex.app.models.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HeaderDateNavigationDialyPatienteView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private HeaderDateNavigationDialyPatienteView target;

  private View viewCalendar;

  private View viewPreviusDate;

  private View viewNextDate;

  private View viewConfirme;

  public HeaderDateNavigationDialyPatienteView_ViewBinding(HeaderDateNavigationDialyPatienteView target) {
    // The view itself is the source, so every lookup searches its own inflated children.
    this(target, target);
  }

  public HeaderDateNavigationDialyPatienteView_ViewBinding(final HeaderDateNavigationDialyPatienteView target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and this text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.bt_calendar, "field 'mBtCalendar' and method 'calendar'");
    target.mBtCalendar = Utils.castView(view, R.id.bt_calendar, "field 'mBtCalendar'", ImageButton.class);
    viewCalendar = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before it re-enables itself, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_date_previus, "field 'mBtPreviusDate' and method 'previusDate'");
    target.mBtPreviusDate = Utils.castView(view, R.id.bt_date_previus, "field 'mBtPreviusDate'", ImageButton.class);
    viewPreviusDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previusDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_date_next, "field 'mBtNextDate' and method 'nextDate'");
    target.mBtNextDate = Utils.castView(view, R.id.bt_date_next, "field 'mBtNextDate'", ImageButton.class);
    viewNextDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirme, "field 'mBtConfirma' and method 'confirme'");
    target.mBtConfirma = Utils.castView(view, R.id.bt_confirme, "field 'mBtConfirma'", Button.class);
    viewConfirme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirme(p0);
      }
    });
    // The date text gets no click listener, so it is not kept for unbind.
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderDateNavigationDialyPatienteView target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields become null, so code in the target that touches these views after unbind
    // gets null.
    target.mBtCalendar = null;
    target.mBtPreviusDate = null;
    target.mBtNextDate = null;
    target.mBtConfirma = null;
    target.mTextDate = null;

    // Taking the listeners off stops the buttons from calling handlers on a target whose fields
    // are now null.
    viewCalendar.setOnClickListener(null);
    viewCalendar = null;
    viewPreviusDate.setOnClickListener(null);
    viewPreviusDate = null;
    viewNextDate.setOnClickListener(null);
    viewNextDate = null;
    viewConfirme.setOnClickListener(null);
    viewConfirme = null;
  }
}
