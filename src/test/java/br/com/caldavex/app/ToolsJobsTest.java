/*
 * Drives the reminder and appointment screens through taps, pickers and context menus under
 * Robolectric, then checks three things against each other: what the lists show, what Realm stores
 * and what the shadow AlarmManager holds. Alarms are matched to records by the id extra in their
 * saved PendingIntent. Firing is simulated by sending that PendingIntent, after which
 * notifications and started activities are read from the shadows. Expected trigger times are
 * recomputed with Joda from the current clock at whole minutes, since stored times keep only hours
 * and minutes. Helpers that trigger UI work idle the main looper afterwards, so the next check
 * sees their effects.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.flow.AuthActivity;
import br.com.caldavex.app.flow.CreateAlarmActivity;
import br.com.caldavex.app.flow.CreateAppointmentActivity;
import br.com.caldavex.app.flow.ItemListActivity;
import br.com.caldavex.app.flow.MapActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.flow.ToolsActivity;
import br.com.caldavex.app.flow.fragments.AlarmFragment;
import br.com.caldavex.app.flow.fragments.AppointmentFragment;
import br.com.caldavex.app.flow.fragments.ToolsFragment;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.models.classes.session.SessionManager;
import br.com.caldavex.app.utils.AlarmUtil;

import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Medication reminders and appointments under the drawer's tools, and their alarms. */
public class ToolsJobsTest extends AppTestBase {

    // --- the app's screens ------------------------------------------------------------------

    /** Starts as a guest (closing the first-run login) and opens the drawer's tools. */
    private static MenuItemActivity openTools() {
        MenuItemActivity home = startAsGuest();
        drawer(home, "Ferramentas");
        return home;
    }

    /** The view of the tools page of this type. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Assumes the fragment container holds the tools fragment, whose child fragments are the
        // pages. The first page of the given type wins, and a missing page fails the test instead
        // of returning null.
        ToolsFragment tools = (ToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment page : tools.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Hands the result of the finished child to the activity that started it, as Android does. */
    private static void back(Activity parent, Activity child) {
        // A result is only meaningful once the child has called finish, so this fails early if the
        // form refused to close.
        assertTrue(child.isFinishing());
        // The child's own intent is passed back so the shadow can match it to the
        // startActivityForResult call and deliver the result code and data to onActivityResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Taps a field of the reminder form and picks the row with this text in the list it opens. */
    private static void pick(CreateAlarmActivity form, int field, String text) {
        click(form, field);
        // The field opens a list activity started from the form; the tapped row finishes it with
        // the choice, and back then returns that choice to the form.
        ItemListActivity list = follow(form, ItemListActivity.class);
        rowWith(list.findViewById(R.id.item_list_recycler), text).performClick();
        back(form, list);
    }

    private static void time(int hour, int minute) {
        // This must be the dialog the preceding click opened: the newest dialog is taken, and the
        // cast fails if it is of another kind. Pressing OK, not only updating the picker, is what
        // reaches the app's listener.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void date(LocalDate day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Joda months run from 1 to 12 and the picker's from 0 to 11, so March is passed as 2.
        dialog.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Long-presses a row (RecyclerTouchHelper notes its position and opens the context menu), checks
     * that the menu is showing and taps its item with this title.
     */
    private static void contextMenu(RecyclerView list, int row, String item) {
        // getChildAt counts laid-out rows, which equals the adapter position only while the list
        // is unscrolled. The touch lands 10 px in from the row's left edge, halfway down.
        View child = list.getChildAt(row);
        float x = child.getLeft() + 10;
        float y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the pointer down for a second of looper time lets the long-press timeout elapse
        // before the up event, so the gesture counts as a long press, not a tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // The menu must be the newest dialog, an AlertDialog with a list; items are matched by
        // their toString against the title, and the first match wins.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("the context menu is not showing", menu.isShowing());
        ListView items = menu.getListView();
        ListAdapter adapter = items.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(item)) {
                shadowOf(items).performItemClick(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    // --- alarms -------------------------------------------------------------------------------

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<ScheduledAlarm> scheduled() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The alarm AlarmManager holds for the reminder or appointment with this id, or null. */
    private static ScheduledAlarm scheduled(String extra, long id) {
        ScheduledAlarm found = null;
        for (ScheduledAlarm alarm : scheduled()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Alarms of the other kind lack this extra and are skipped. More than one match fails
            // the test, since an id must be scheduled at most once.
            if (intent.hasExtra(extra) && intent.getLongExtra(extra, -1) == id) {
                assertNull("two alarms for " + extra + " " + id, found);
                found = alarm;
            }
        }
        return found;
    }

    /** The next time the clock shows hour:minute, as a millisecond instant. */
    private static long next(int hour, int minute) {
        DateTime now = DateTime.now();
        DateTime at = now.withTime(hour, minute, 0, 0);
        // Seconds and milliseconds are zeroed, and a time already passed moves to tomorrow. At
        // 21:00, next(20, 0) gives 20:00 tomorrow; at 19:00 it gives 20:00 today.
        return (at.isBefore(now) ? at.plusDays(1) : at).getMillis();
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** What Android shows of a notification: only one on a registered channel is shown at all. */
    private static String shown(Notification notification) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification without a channel id also fails here, because null is passed to the
        // assertion.
        assertNotNull("no channel " + notification.getChannelId(), notification.getChannelId() == null ? null : manager.getNotificationChannel(notification.getChannelId()));
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** Fires the alarm as AlarmManager does, by sending its PendingIntent, and lets the receiver run. */
    private static void fire(ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        // The looper must idle after send, or the receiver's effects would not yet be visible to
        // the assertions.
        alarm.operation.send();
        idle();
    }

    // --- stored data ---------------------------------------------------------------------------

    private static Alarm alarm(long id, String drug, String hour, boolean active) {
        // Gap and course length are in minutes: 720 is 12 hours and 43200 is 30 days, matching
        // their labels, and the course starts today. copyToRealmOrUpdate replaces any record with
        // the same id, and the returned object stays unmanaged, so a test can change it and store
        // it again.
        Alarm alarm = new Alarm();
        alarm.setId(id);
        alarm.setDrug(drug);
        alarm.setDose("1 comprimido");
        alarm.setDate(LocalDate.now().toString("dd/MM/yyyy"));
        alarm.setHour(hour);
        alarm.setGap(720);
        alarm.setGapStr("12 horas");
        alarm.setDays(43200);
        alarm.setDaysStr("1 mês");
        alarm.setActive(active);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(alarm));
        }
        return alarm;
    }

    private static Appointment appointment(long id, String doctor, DateTime at) {
        Appointment appointment = new Appointment();
        appointment.setId(id);
        appointment.setDoctor(doctor);
        appointment.setLocation("Rua das Flores, 10");
        appointment.setPhone("11987654321");
        // Only the day and the minute are stored, so a DateTime with seconds would not match its
        // trigger; tests that compare triggers pass whole minutes.
        appointment.setDate(at.toString("dd/MM/yyyy"));
        appointment.setHour(at.toString("HH:mm"));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(appointment));
        }
        return appointment;
    }

    private static <T extends io.realm.RealmObject> List<T> stored(Class<T> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Copying out detaches the objects, so they stay readable after the try closes the
            // Realm instance.
            return realm.copyFromRealm(realm.where(type).findAll());
        }
    }

    // --- reminder list --------------------------------------------------------------------------

    @Test
    public void remindersAreListedSwitchedEditedAndDeleted() {
        // Two stored reminders, one on and one off, so both labels appear in the list.
        alarm(41, "Alendronato", "07:30", true);
        alarm(42, "Cálcio", "20:00", false);
        MenuItemActivity home = openTools();
        RecyclerView list = page(home, AlarmFragment.class).findViewById(R.id.alarms_recycler);
        assertEquals("07:30\nAlendronato - 1 comprimido\nLigado\n20:00\nCálcio - 1 comprimido\nDesligado\n", texts(list));

        View toggle = list.getChildAt(1).findViewById(R.id.alarms_toggle_active);
        // Switching on schedules the next 20:00; switching off again cancels the alarm and stores
        // the reminder as inactive.
        toggle.performClick();
        assertEquals(next(20, 0), scheduled(Alarm.EXTRA_ID, 42).getTriggerAtMs());
        toggle.performClick();
        assertNull(scheduled(Alarm.EXTRA_ID, 42));
        assertFalse(stored(Alarm.class).get(1).getActive());

        contextMenu(list, 1, "Editar");
        // Editar opens the form prefilled from the stored reminder.
        CreateAlarmActivity form = follow(home, CreateAlarmActivity.class);
        assertEquals("Cálcio", ((TextView) form.findViewById(R.id.create_alarm_edit_name)).getText().toString());
        type(form, R.id.create_alarm_edit_dose, "600 mg");
        click(form, R.id.dialog_spinner_button_ok);
        // Saving the form switches the reminder back on: it was off, yet its alarm is scheduled
        // again and the list below shows it as Ligado.
        back(home, form);
        assertEquals(next(20, 0), scheduled(Alarm.EXTRA_ID, 42).getTriggerAtMs());

        // Deleting the first row leaves only the edited reminder, with its new dose, in the list
        // and in Realm.
        contextMenu(list, 0, "Excluir");
        assertEquals("20:00\nCálcio - 600 mg\nLigado\n", texts(list));
        assertEquals(1, stored(Alarm.class).size());
    }

    // --- new reminder ---------------------------------------------------------------------------

    @Test
    public void remindersAreCreatedWithTheirPickersAndScheduled() {
        MenuItemActivity home = openTools();
        View alarms = page(home, AlarmFragment.class);

        alarms.findViewById(R.id.appointments_button_add_alarm).performClick();
        CreateAlarmActivity form = follow(home, CreateAlarmActivity.class);
        type(form, R.id.create_alarm_edit_name, "Alendronato");
        click(form, R.id.create_alarm_edit_hour_start);
        time(7, 30);
        pick(form, R.id.create_alarm_edit_gap, "8 horas");
        pick(form, R.id.create_alarm_edit_days, "2 semanas");
        click(form, R.id.dialog_spinner_button_ok);
        // Without a dose the form refuses to save, shows a warning and stays open; the other
        // fields keep their values for the second try.
        assertEquals("Atenção\nPreencha todos os campos para salvar o lembrete.\nOK\n",
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertFalse(form.isFinishing());
        type(form, R.id.create_alarm_edit_dose, "70 mg");
        click(form, R.id.dialog_spinner_button_ok);
        back(home, form);

        assertEquals("07:30\nAlendronato - 70 mg\nLigado\n", texts(alarms.findViewById(R.id.alarms_recycler)));
        List<Alarm> saved = stored(Alarm.class);
        // 8 horas is stored as 480 minutes and 2 semanas as 14 × 1440 = 20160 minutes, while the
        // chosen label is kept as text.
        assertEquals(480, (int) saved.get(0).getGap());
        assertEquals(14 * 1440, (int) saved.get(0).getDays());
        assertEquals("2 semanas", saved.get(0).getDaysStr());
        assertEquals(next(7, 30), scheduled(Alarm.EXTRA_ID, saved.get(0).getId()).getTriggerAtMs());
        // RTC_WAKEUP is a wall-clock type, which is why triggers are compared to next(), an epoch
        // instant.
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled().get(0).getType());
    }

    // --- a reminder fires -----------------------------------------------------------------------

    @Test
    public void aReminderFiresNotifiesIsRescheduledAndOpensTheApp() throws Exception {
        Alarm alarm = alarm(51, "Alendronato", "07:30", true);
        // Scheduling directly, without the UI, puts one alarm for id 51 in place to be fired.
        AlarmUtil.configureAlarm(app(), alarm);

        long before = System.currentTimeMillis();
        // before bounds the reschedule time from below, since that time is computed when the
        // receiver runs.
        fire(scheduled(Alarm.EXTRA_ID, 51));

        assertEquals(1, notifications().size());
        assertEquals("Tomar 1 comprimido de Alendronato", shown(notifications().get(0)));
        long again = scheduled(Alarm.EXTRA_ID, 51).getTriggerAtMs();
        // With a 720-minute gap the next trigger is 12 hours after firing, so it lies between
        // before + 43,200,000 ms and now + 43,200,000 ms.
        assertTrue(again >= before + 720 * 60000L && again <= System.currentTimeMillis() + 720 * 60000L);
        // The app opens with the alert screen over it (the last started is listed first).
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MenuItemActivity.class.getName(), opened.getComponent().getClassName());
        // The alert intent is built into a screen here, since Robolectric only records started
        // activities and does not launch them.
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, alert).setup().get();
        DialogFragment reminder = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AlertTwoFragment");
        assertTrue(texts(reminder.getDialog().getWindow().getDecorView()).startsWith("Está na hora de seu medicamento: Alendronato, 1 comprimido"));
        // Confirming the alert clears the notification and closes the alert screen.
        reminder.getDialog().findViewById(R.id.alert_button1).performClick();
        idle();
        assertEquals(0, notifications().size());
        assertTrue(screen.isFinishing());
    }

    /** An appointment's reminder, and a reminder deleted after it was scheduled. */
    @Test
    public void firedAppointmentNotifiesAndADeletedReminderFiresSilently() throws Exception {
        Appointment appointment = appointment(61, "Dra. Lima", DateTime.now().plusDays(2));
        AlarmUtil.configureAppointment(app(), appointment);
        fire(scheduled(Appointment.EXTRA_ID, 61));
        assertEquals("Consulta com Dra. Lima em Rua das Flores, 10", shown(notifications().get(0)));
        // An appointment's alarm opens the login activity, whereas the reminder's alarm in the
        // test above opens the home screen.
        assertEquals(AuthActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Alarm alarm = alarm(62, "Cálcio", "20:00", true);
        AlarmUtil.configureAlarm(app(), alarm);
        // The pending alarm is captured before the record is deleted, so it can still be fired
        // afterwards.
        ScheduledAlarm pending = scheduled(Alarm.EXTRA_ID, 62);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.where(Alarm.class).equalTo("id", 62L).findFirst().deleteFromRealm());
        }
        fire(pending);
        // With the record gone, the reminder adds no notification and starts nothing; only the
        // appointment's notification remains.
        assertEquals(1, notifications().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * After a reboot the process starts afresh and AlarmManager is empty; the boot broadcast
     * reschedules the logged-in user's active reminders and the appointments, and switches off the
     * reminders whose course has ended.
     */
    @Test
    public void afterBootActiveRemindersAndAppointmentsAreRescheduled() throws Exception {
        loggedIn("Ana Souza", "52998224725");
        alarm(71, "Alendronato", "07:30", true);
        alarm(72, "Cálcio", "20:00", false);
        // A month's course that began 31 days ago has ended.
        Alarm ended = alarm(74, "Amoxicilina", "08:00", true);
        // The course lasts 30 days (43200 minutes), so a start 31 days ago has ended by now.
        ended.setDate(LocalDate.now().minusDays(31).toString("dd/MM/yyyy"));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(ended));
        }
        DateTime at = DateTime.now().plusDays(3).withTime(14, 30, 0, 0);
        appointment(73, "Dr. Reis", at);

        // Resetting SessionManager's static instance to null makes the session load again from
        // storage, as in a new process.
        ReflectionHelpers.setStaticField(SessionManager.class, "mInstance", null);
        // AlarmManager holds nothing at this point, since these records were stored without being
        // scheduled, which matches the state after a reboot.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertEquals(next(7, 30), scheduled(Alarm.EXTRA_ID, 71).getTriggerAtMs());
        assertNull(scheduled(Alarm.EXTRA_ID, 72));
        assertNull(scheduled(Alarm.EXTRA_ID, 74));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertFalse(realm.where(Alarm.class).equalTo("id", 74L).findFirst().getActive());
        }
        assertEquals(at.getMillis(), scheduled(Appointment.EXTRA_ID, 73).getTriggerAtMs());
        assertEquals(2, scheduled().size());
    }

    // --- appointment list -----------------------------------------------------------------------

    @Test
    public void appointmentsAreListedMarkedEditedAndDeleted() {
        DateTime later = DateTime.now().plusDays(6).withTime(9, 0, 0, 0);
        DateTime sooner = DateTime.now().plusDays(2).withTime(16, 15, 0, 0);
        AlarmUtil.configureAppointment(app(), appointment(81, "Dr. Reis", later));
        AlarmUtil.configureAppointment(app(), appointment(82, "Dra. Lima", sooner));

        // CURRENT_ITEM_KEY 1 opens the tools screen on its second page, the appointments, without
        // going through the drawer.
        Intent intent = new Intent(app(), ToolsActivity.class).putExtra(ToolsActivity.CURRENT_ITEM_KEY, 1);
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class, intent).setup().get();
        View page = page(tools, AppointmentFragment.class);
        RecyclerView list = page.findViewById(R.id.appointment_recycler);
        // (?s) lets . match line breaks; the order shows that the sooner appointment is listed
        // first, though it was stored second.
        assertTrue(texts(list), texts(list).matches("(?s)Data.*Consulta com Dra\\. Lima.*Consulta com Dr\\. Reis.*"));
        assertEquals(List.of(sooner.toLocalDate(), later.toLocalDate()), markedDays(page.findViewById(R.id.appointment_calendar)));

        // Row 1 is the later appointment, given the date order checked above.
        contextMenu(list, 1, "Editar");
        CreateAppointmentActivity form = follow(tools, CreateAppointmentActivity.class);
        assertEquals("Dr. Reis", ((TextView) form.findViewById(R.id.appointment_edit_doctor_name)).getText().toString());
        assertEquals(later.toString("dd/MM/yyyy HH:mm"), ((TextView) form.findViewById(R.id.appointment_edit_hour)).getText().toString());
        type(form, R.id.appointment_edit_address, "Av. Central, 500");
        click(form, R.id.appointment_button_save);
        // The alarm for 81 keeps its time after the save, since only the address changed.
        back(tools, form);
        assertTrue(texts(list).contains("Av. Central, 500"));

        // Deleting the sooner appointment removes its record, its alarm and its calendar dot.
        contextMenu(list, 0, "Excluir");
        assertFalse(texts(list).contains("Dra. Lima"));
        assertEquals(1, stored(Appointment.class).size());
        assertNull(scheduled(Appointment.EXTRA_ID, 82));
        assertEquals(later.getMillis(), scheduled(Appointment.EXTRA_ID, 81).getTriggerAtMs());
        assertEquals(List.of(later.toLocalDate()), markedDays(page.findViewById(R.id.appointment_calendar)));
    }

    /** The days whose cell in the calendar's month pages carries a dot, in order, each once. */
    private static List<LocalDate> markedDays(View calendar) {
        List<LocalDate> days = new ArrayList<>();
        collectMarked(calendar, days);
        // A null comparator sorts LocalDate in natural, chronological order.
        days.sort(null);
        return days;
    }

    private static void collectMarked(View view, List<LocalDate> days) {
        // DayView cells are found by simple class name, and hidden cells are skipped.
        if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            // A dot is a DotSpan on the cell's text. getDate is called reflectively to get the
            // day, and a date already found on another month page is not added again.
            if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length > 0) {
                Calendar day = ((com.prolificinteractive.materialcalendarview.CalendarDay)
                        ReflectionHelpers.callInstanceMethod(view, "getDate")).getCalendar();
                LocalDate date = LocalDate.fromCalendarFields(day);
                if (!days.contains(date)) {
                    days.add(date);
                }
            }
        }
        // The walk descends through every child, so dots on every laid-out month page are found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMarked(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }

    // --- new appointment ------------------------------------------------------------------------

    @Test
    public void appointmentsAreCreatedRefusingMissingDateDoctorOrAddress() {
        MenuItemActivity home = openTools();
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        idle();
        View page = page(home, AppointmentFragment.class);
        LocalDate day = LocalDate.now().plusDays(10);

        page.findViewById(R.id.appointments_button_add_alarm).performClick();
        CreateAppointmentActivity form = follow(home, CreateAppointmentActivity.class);
        // The form checks the date and time first, then the doctor, then the address. Each failing
        // save shows one message and keeps the form open; the message is closed here before the
        // next try.
        click(form, R.id.appointment_button_save);
        assertEquals("Informe a data e a hora da consulta.\nOK\n", dialog(form));
        closeDialog(form);
        click(form, R.id.appointment_edit_hour);
        // The hour field opens a date picker, then a time picker once the date is set.
        date(day);
        time(14, 30);
        click(form, R.id.appointment_button_save);
        assertEquals("Informe o nome do médico.\nOK\n", dialog(form));
        closeDialog(form);
        type(form, R.id.appointment_edit_doctor_name, "Dra. Lima");
        click(form, R.id.appointment_button_save);
        assertEquals("Informe o endereço da consulta.\nOK\n", dialog(form));
        closeDialog(form);
        type(form, R.id.appointment_edit_address, "Rua das Flores, 10");
        type(form, R.id.appointment_edit_phone, "11987654321");
        click(form, R.id.appointment_button_save);
        back(home, form);

        List<Appointment> saved = stored(Appointment.class);
        assertEquals(1, saved.size());
        assertEquals("11987654321", saved.get(0).getPhone());
        // The trigger is 14:30 local time on the chosen day, ten days ahead.
        assertEquals(day.toDateTime(new org.joda.time.LocalTime(14, 30)).getMillis(),
                scheduled(Appointment.EXTRA_ID, saved.get(0).getId()).getTriggerAtMs());
        String list = texts(page.findViewById(R.id.appointment_recycler));
        assertTrue(list, list.contains("Consulta com Dra. Lima"));
    }
}
