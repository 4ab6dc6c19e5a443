/*
 * Connects AlarmFragment's recycler view and add button to the inflated view, routes add-button
 * clicks to addAlarmClick, and releases all of it on unbind. Both views are required, so a layout
 * missing either id fails during binding. There is no parent binding here, so unbind itself clears
 * every field.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  private View view7f090065;

  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarms_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the view is cast separately for
    // the field.
    view = Utils.findRequiredView(source, R.id.appointments_button_add_alarm, "field 'mImageButtonCreateAlarm' and method 'addAlarmClick'");
    target.mImageButtonCreateAlarm = Utils.castView(view, R.id.appointments_button_add_alarm, "field 'mImageButtonCreateAlarm'", ImageButton.class);
    view7f090065 = view;
    // Debounced, so rapid repeat taps reach addAlarmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addAlarmClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // Unbinding twice throws instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImageButtonCreateAlarm = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
