/*
 * Lets the user choose a report date range, either from quick buttons or by tapping two days on a
 * calendar, and passes it to a listener. Each quick button sets from and to through DateUtil and
 * reports them at once. Calendar taps fill from first, then to, and the confirm button checks the
 * span against PERIOD_MAX_SECOND before reporting. All handlers share the from and to fields, and
 * every report is skipped while no listener has been set.
 */
package br.com.caldavex.app.flow.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;

import androidx.fragment.app.Fragment;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class CalendarReportFragment extends Fragment {

	/**
	 * 30 days in seconds: 30 × 24 × 60 × 60 = 2,592,000. It is compared against the start of to's
	 * day − from in whole seconds.
	 */
	private static long PERIOD_MAX_SECOND = 30 * 24 * 60 * 60;// 30 dias
	public static final String TAG = CalendarReportFragment.class.getSimpleName();
	/**
	 * Receives each chosen range. It is null until setListener is called, and reports are skipped
	 * while it is null.
	 */
	private CalendarReportFragmentListener listener;

	private CalendarView calendarView;
	private Button btConfirme;
	private Button btToday;
	private Button btYesterday;
	private Button btLastSevenDays;
	private Button btThirtyDays;
	private Button btThisMonth;
	private Button btLastMonth;
	/**
	 * Shared by all the handlers. Calendar taps fill only whichever one is still null, so after
	 * both are set, further taps leave them unchanged.
	 */
	private Date from, to;

	public CalendarReportFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_calendar_report, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.btConfirme = view.findViewById(R.id.buttonConfirme);
		this.calendarView = view.findViewById(R.id.calendar_view);

		this.btToday = view.findViewById(R.id.bt_today);
		this.btYesterday = view.findViewById(R.id.bt_yesterday);
		this.btLastSevenDays = view.findViewById(R.id.bt_last_7_days);
		this.btThirtyDays = view.findViewById(R.id.bt_last_30_days);
		this.btThisMonth = view.findViewById(R.id.bt_this_month);
		this.btLastMonth = view.findViewById(R.id.bt_last_month);

		this.btToday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Today runs from the start to the end of the current day.
				from = DateUtil.startDay(new Date());
				to = DateUtil.endDay(new Date());
				if (listener != null) {

					listener.onChangeDates(from, to);
				}
			}
		});
		this.btYesterday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Yesterday is one day back, with the same start-to-end bounds.
				Date yesterday = DateUtil.addDayToDate(new Date(), -1);
				from = DateUtil.startDay(yesterday);
				to = DateUtil.endDay(yesterday);
				if (listener != null) {
					listener.onChangeDates(from, to);
				}
			}
		});
		this.btLastSevenDays.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Going from the start of the day seven days back to the end of today covers eight
				// calendar days, today included.
				Date starteDate = DateUtil.addDayToDate(new Date(), -7);
				from = DateUtil.startDay(starteDate);
				to = DateUtil.endDay(new Date());
				if (listener != null) {
					listener.onChangeDates(from, to);
				}

			}
		});

		this.btThirtyDays.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Going thirty days back to the end of today covers thirty-one calendar days.
				Date starteDate = DateUtil.addDayToDate(new Date(), -30);
				from = DateUtil.startDay(starteDate);
				to = DateUtil.endDay(new Date());
				if (listener != null) {

					listener.onChangeDates(from, to);
				}

			}
		});

		this.btThisMonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Runs from the start of the current month to the end of today.
				from = DateUtil.startMonth(new Date());
				to = DateUtil.endDay(new Date());
				if (listener != null) {
					listener.onChangeDates(from, to);
				}

			}
		});

		this.btLastMonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Date date = DateUtil.add(new Date(), 0, -1);
				from = DateUtil.startMonth(date);
				// to is the end of the last day of the same month as date, so the range ends with
				// that month.
				to = DateUtil.endDay(DateUtil.getLastDayOfMonth(date));
				if (listener != null) {
					listener.onChangeDates(from, to);
				}

			}
		});

		this.btConfirme.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Requires both from and to to be set. to counts from the start of its day, and each
				// value is truncated to whole seconds before subtracting. Example: 00:00:00 to
				// 23:59:59 thirty days later, as a month of 31 days gives, is 2,592,000, which passes.
				if (DateUtil.startDay(to).getTime() / 1000 - from.getTime() / 1000 > PERIOD_MAX_SECOND) {
					new AlertDialog.Builder(getContext()).setMessage("Periodo não ser maior que 30 dias").setPositiveButton("OK", null).show();
					return;
				}

				if (listener != null) {
					listener.onChangeDates(from, to);
				}
			}
		});

		configureCalendar();

	}

	private void configureCalendar() {
		// Days after now cannot be picked on the calendar.
		calendarView.setMaxDate(new Date().getTime());
		calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
			@Override
			public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
				Calendar calendar = Calendar.getInstance();
				// CalendarView gives a 0-based month, matching Calendar.set, and the time of day
				// stays at the current clock time from getInstance.
				calendar.set(year, month, dayOfMonth);
				if (from == null) {
					from = calendar.getTime();
				} else if (to == null) {
					to = calendar.getTime();
				}
				// Confirm is enabled only once both ends are set.
				btConfirme.setEnabled(from != null && to != null);
			}
		});
	}

	public void setListener(CalendarReportFragmentListener listener) {
		this.listener = listener;
	}

	public interface CalendarReportFragmentListener {

		void onCLoseCalendar();

		/**
		 * Gets each range as a start and an end, from the quick buttons or from confirm.
		 */
		void onChangeDates(Date from, Date to);

	}
}
