/*
 * Connects AppointmentFragment's views in the constructor and disconnects them in unbind. The
 * constructor finds the list and calendar views and puts a debouncing click listener on the add
 * button that calls addConsultation. It keeps the button so unbind can remove that listener.
 * unbind works once; a second call throws IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

@SuppressWarnings("ALL")
public class AppointmentFragment_ViewBinding implements Unbinder {
	private AppointmentFragment target;

	/**
	 * This is the add button, kept only so unbind can remove its listener.
	 */
	private View view2131296357;

	public AppointmentFragment_ViewBinding(final AppointmentFragment target, View source) {
		this.target = target;

		// The quoted text names the field in the error raised when the required view is absent
		// from source.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_recycler, "field 'mRecyclerView'", RecyclerView.class);
		target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.appointment_calendar, "field 'mCalendarView'", MaterialCalendarView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.appointments_button_add_alarm, "method 'addConsultation'");
		view2131296357 = view;
		// The debouncing listener drops a click that comes right after another, so one tap does
		// not launch the create screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addConsultation(p0);
			}
		});
	}

	@Override
	public void unbind() {
		final AppointmentFragment target = this.target;
		// Clearing target first marks the binding as done, so a repeat call hits this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mCalendarView = null;

		view2131296357.setOnClickListener(null);
		view2131296357 = null;
	}
}
