/*
 * Shows every stored Appointment in a list ordered by time, and marks each day that has one with a
 * dot on a month calendar. refreshConsultations reads all Appointment rows through the inherited
 * mRealm, copies and sorts them, refills mAppointments, rebuilds the adapter and the list of
 * marked days, then makes the calendar redraw. A long press saves the row position in mPosition
 * and opens the context menu, whose Delete and Edit items read that position. Delete removes the
 * row and cancels its alarm; Edit and the add button open CreateAppointmentActivity with
 * RQ_APPOINTMENT, and a RESULT_OK reply reloads. onViewCreated must run before any reload, since
 * it creates the list and adapter.
 */
package br.com.caldavex.app.flow.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.CreateAppointmentActivity;
import br.com.caldavex.app.models.adapters.AppointmentAdapter;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.models.helpers.RecyclerTouchHelper;
import br.com.caldavex.app.models.interfaces.OnRecyclerClickListener;
import br.com.caldavex.app.utils.AlarmUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * The fragment is its own calendar decorator: shouldDecorate picks the days and decorate draws the
 * dot.
 */
public class AppointmentFragment extends ZDFragment implements DayViewDecorator {

	public static final String TAG = "AppointmentFragment";
	/**
	 * The add and edit launches share this request code, so onActivityResult handles both replies
	 * with one check.
	 */
	public static final int RQ_APPOINTMENT = 99;
	/**
	 * Index into mAppointments of the last long-pressed row. It is set before the menu opens and
	 * read when an item is chosen, and it starts at 0.
	 */
	private int mPosition = 0;

	@BindView(R.id.appointment_recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.appointment_calendar)
	MaterialCalendarView mCalendarView;

	/**
	 * Created in onCreate, so it exists before onViewCreated registers the decorator that reads
	 * it.
	 */
	private List<CalendarDay> mDatesWithAppointment;
	/**
	 * The adapter's backing list. refreshConsultations clears and refills this same instance, so
	 * its indices match the rows that mPosition refers to.
	 */
	private List<Appointment> mAppointments;
	private AppointmentAdapter mAdapter;

	public static AppointmentFragment newInstance() {
		return new AppointmentFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDatesWithAppointment = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_appointment, container, false);
		// Binding here fills mRecyclerView and mCalendarView and wires the add button before
		// onViewCreated uses them.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
		mRecyclerView.addItemDecoration(dividerItemDecoration);
		mAppointments = new ArrayList<>();
		mAdapter = new AppointmentAdapter(getActivity(), mAppointments);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnItemTouchListener(new RecyclerTouchHelper(getActivity(), mRecyclerView, new OnRecyclerClickListener() {
			@Override
			public void onClick(View view, int position) {

			}

			@Override
			public void onLongClick(View view, int position) {
				// Menu callbacks get no row position, so it is stored here for
				// onContextItemSelected.
				mPosition = position;
				mRecyclerView.showContextMenu();
			}
		}));

		// The calendar then calls shouldDecorate and decorate on this fragment for each day it
		// draws.
		mCalendarView.addDecorator(this);

		// Loads the list and the calendar marks when the view is first shown.
		refreshConsultations();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The menu is registered in onResume and unregistered in onPause, so it is active only
		// while the fragment is resumed.
		registerForContextMenu(mRecyclerView);
		mRecyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				// Ids 0 and 1 are the values onContextItemSelected compares against to choose
				// delete or edit.
				menu.add(Menu.NONE, 0, Menu.NONE, R.string.text_delete);
				menu.add(Menu.NONE, 1, Menu.NONE, R.string.text_edit);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterForContextMenu(mRecyclerView);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Context item selections reach every fragment. Returning false when this one is not
		// visible lets the event pass on without acting on the wrong list.
		if (!getUserVisibleHint()) {
			return false;
		}

		final Appointment consultation = mAppointments.get(mPosition);
		if (item.getItemId() == 0) {
			// consultation is an unmanaged copy made by copyFromRealm, so the managed row is
			// fetched again by id, because deleteFromRealm needs a managed object.
			final Appointment appointment = mRealm.where(Appointment.class).equalTo("id", consultation.getId()).findFirst();
			mRealm.beginTransaction();
			appointment.deleteFromRealm();
			mRealm.commitTransaction();

			// The alarm is cancelled with the copy, which stays readable after the managed row is
			// deleted.
			AlarmUtil.cancelAppointment(getContext(), consultation);
			refreshConsultations();
		} else if (item.getItemId() == 1) {
			final Intent intent = new Intent(getContext(), CreateAppointmentActivity.class);
			// The id goes under the "extra-appointment-id" key, which the edit screen receives.
			intent.putExtra("extra-appointment-id", consultation.getId());
			startActivityForResult(intent, RQ_APPOINTMENT);
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only this request code with RESULT_OK reloads; a cancelled screen leaves the list as it
		// is.
		if (requestCode == RQ_APPOINTMENT && resultCode == Activity.RESULT_OK) {
			refreshConsultations();
		}
	}

	@Override
	public boolean shouldDecorate(CalendarDay day) {
		return mDatesWithAppointment.contains(day);
	}

	@Override
	public void decorate(DayViewFacade view) {
		// Draws a dot with radius 10 in the red_dark colour under each marked day.
		view.addSpan(new DotSpan(10, ContextCompat.getColor(getContext(), R.color.red_dark)));
	}

	@OnClick(R.id.appointments_button_add_alarm)
	public void addConsultation(View view) {
		startActivityForResult(new Intent(getActivity(), CreateAppointmentActivity.class), RQ_APPOINTMENT);
	}

	private void refreshConsultations() {
		final RealmResults<Appointment> realmResults = mRealm.where(Appointment.class).findAll();
		// Copying detaches the rows from the live results, so the list can be sorted and kept
		// after the query.
		final List<Appointment> appointments = mRealm.copyFromRealm(realmResults);
		Collections.sort(appointments, new Comparator<Appointment>() {
			@Override
			public int compare(final Appointment object1, final Appointment object2) {
				// Sorts ascending by time, so a 09:00 appointment comes before a 14:00 one on the
				// same day.
				return object1.toDateTime().compareTo(object2.toDateTime());
			}
		});

		mAppointments.clear();
		mAppointments.addAll(appointments);

		mAdapter = new AppointmentAdapter(getActivity(), mAppointments);
		mRecyclerView.setAdapter(mAdapter);

		mDatesWithAppointment.clear();
		for (final Appointment appointment : mAppointments) {
			final DateTime dateTime = appointment.toDateTime();
			// Each appointment becomes a Calendar in the default locale, and CalendarDay keeps
			// only its date. Two appointments on one day add two equal entries, which only affects
			// the contains check.
			mDatesWithAppointment.add(CalendarDay.from(dateTime.toCalendar(Locale.getDefault())));
		}
		// Makes the calendar ask shouldDecorate again for each day, so the rebuilt list takes
		// effect.
		mCalendarView.invalidateDecorators();
	}
}
