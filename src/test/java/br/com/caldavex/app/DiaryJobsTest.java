/*
 * Exercises the patient diary as a guest: the drawer opens the diary menu, whose tiles start
 * DailyPatientAskActivity on a chosen day or SelectReportActivity for reports. Pages of the ask
 * screen are reached through the pager's child fragments by tag, and answers count as chosen by
 * the colour of their tiles. Everything is dated relative to TODAY, taken once at class load,
 * through day(offset). The crisis helpers fill the form on page 4 and read back the alert dialogs
 * its save button shows. The report test fills Realm with seedDiary, passes the report choice back
 * to the home screen and reads the PDF file that is written and shared.
 */
package br.com.caldavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.caldavex.app.flow.DailyPatientAskActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.flow.SelectReportActivity;
import br.com.caldavex.app.flow.fragments.DailyPatientAskFragment;
import br.com.caldavex.app.models.classes.Crisis;
import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.models.classes.DailyPatienteAsk;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.models.factories.ReportsFactory;
import br.com.caldavex.app.utils.DateUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The patient diary from the drawer: topic and date, the day's answers, a crisis report
 * with its checks, and the PDF report that is shared.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class DiaryJobsTest extends AppTestBase {

    /**
     * The start of the current day, fixed when the class loads. Every expected date and stored
     * timestamp in these tests is computed from it.
     */
    static final Date TODAY = DateUtil.startDay(new Date());

    /** Starts as a guest (the first-run login is closed) and opens the diary from the drawer. */
    static MenuItemActivity openDiary() {
        // startAsGuest consumes the login start, so the drawer works on the home screen as a
        // guest.
        MenuItemActivity home = startAsGuest();
        drawer(home, "Diário do paciente");
        return home;
    }

    /** Taps the diary tile with this title. */
    static void tile(MenuItemActivity home, String title) {
        // Matches the tile on its exact text, so "Crises" does not also pick a tile whose text
        // only contains it.
        itemNamed(home.findViewById(R.id.grid_menu_daily), title).performClick();
        idle();
    }

    /**
     * Returns the controller instead of the activity, so a test can later drive pause, stop and
     * destroy, as the day-answers test does.
     */
    static ActivityController<DailyPatientAskActivity> openTopic(MenuItemActivity home, String title) {
        tile(home, title);
        return Robolectric.buildActivity(DailyPatientAskActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** The page of the ask pager at this position (the pager keeps its neighbours too). */
    static View page(DailyPatientAskActivity ask, int position) {
        // Pages are found by the tag FragmentPagerAdapter gives them, "android:switcher:" plus the
        // pager id plus the position. A page the pager no longer holds has no fragment, and this
        // throws.
        return ask.getSupportFragmentManager().findFragmentByTag(DailyPatientAskFragment.TAG).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.daily_patiente_ask_pager + ":" + position).getView();
    }

    /** The child of the list whose texts are exactly text. */
    static View itemNamed(ViewGroup list, String text) {
        // Compares trimmed text for equality, unlike rowWith in the base class, which accepts a
        // row that only contains the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).trim().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in\n" + texts(list));
    }

    static void choose(View page, int grid, String choice) {
        itemNamed(page.findViewById(grid), choice).performClick();
        idle();
    }

    /** The answers shown as chosen (filled with the topic colour) in a grid. */
    static String chosen(View page, int grid) {
        // An answer counts as chosen when its item_menu background is not opaque white 0xFFFFFFFF.
        // Texts of all such rows are joined and trimmed, so the result is "" when nothing is
        // chosen.
        GridView list = page.findViewById(grid);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The cast assumes every tile's background is a ColorDrawable.
            if (((ColorDrawable) row.findViewById(R.id.item_menu).getBackground()).getColor() != 0xFFFFFFFF) {
                out.append(texts(row));
            }
        }
        return out.toString().trim();
    }

    static void nextPage(DailyPatientAskActivity ask) {
        // Idling a second of looper time lets delayed work from the page change run before the
        // next page is read.
        click(ask, R.id.bt_page_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void previousPage(DailyPatientAskActivity ask) {
        click(ask, R.id.bt_page_previus);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Reads the current text of a TextView found under view.
     */
    static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Negative offsets reach back in time; day(-1) is yesterday and day(0) is TODAY.
     */
    static Date day(int offset) {
        return DateUtil.addDayToDate(TODAY, offset);
    }

    /**
     * Checks the diary menu's date moves with the arrows and the calendar, and that a tile passes
     * the picked day and its page on to the ask screen.
     */
    @Test
    public void diaryMenuOpensTheTopicOnThePickedDay() {
        MenuItemActivity home = openDiary();
        assertEquals(DateUtil.formatterDate(TODAY, DateUtil.MONTH_DAY_YEAR), shown(home.getWindow().getDecorView(), R.id.text_date));
        String screen = texts(home.findViewById(R.id.grid_menu_daily));
        // The seven tiles in grid order; any tile added, removed or renamed changes this string.
        assertEquals("Dor\nIdas ao banheiro\nAtividade física\nConsumo de cálcio\nCrises\nOutros relatos\nRelatórios\n", screen);

        click(home, R.id.bt_date_next);
        click(home, R.id.bt_date_previus);
        click(home, R.id.bt_date_previus);
        // One step forward and two back leave the date at day(-2).
        assertEquals(DateUtil.formatterDate(day(-2), DateUtil.MONTH_DAY_YEAR), shown(home.getWindow().getDecorView(), R.id.text_date));

        click(home, R.id.bt_calendar);
        Fragment diary = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The date picker is a dialog fragment tagged "datePicker" in the diary fragment's child
        // manager, not in the activity's.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) diary.getChildFragmentManager().findFragmentByTag("datePicker")).getDialog();
        Calendar picked = Calendar.getInstance();
        picked.setTime(day(-3));
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DateUtil.formatterDate(day(-3), DateUtil.MONTH_DAY_YEAR), shown(home.getWindow().getDecorView(), R.id.text_date));

        // The bathroom tile opens the ask screen on page 1 with the date picked above, three days
        // back.
        tile(home, "Idas ao banheiro");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DailyPatienteMenu.BATHROON, intent.getSerializableExtra("page"));
        assertEquals(1, intent.getIntExtra("page_number", -1));
        assertTrue(DateUtil.isSomeDay(day(-3), (Date) intent.getSerializableExtra("date")));

        DailyPatientAskActivity ask = Robolectric.buildActivity(DailyPatientAskActivity.class, intent).setup().get();
        assertEquals(DateUtil.formatterDate(day(-3), DateUtil.MONTH_DAY_YEAR), shown(ask.getWindow().getDecorView(), R.id.text_date));
        assertEquals("Idas ao banheiro", shown(ask.getWindow().getDecorView(), R.id.text_title));
        // The pager opens on the page given by page_number.
        assertTrue(texts(page(ask, 1)).contains("De 1 a 3 vezes"));
    }

    /**
     * Answers are kept per day: the ask screen moves between yesterday and today, and each day's
     * answers reappear when its date is shown again.
     */
    @Test
    public void dayAnswersAreSavedPerDayAndFollowTheDate() {
        MenuItemActivity home = openDiary();
        // One step back: every answer below goes to yesterday.
        click(home, R.id.bt_date_previus);
        ActivityController<DailyPatientAskActivity> controller = openTopic(home, "Dor");
        DailyPatientAskActivity ask = controller.get();

        choose(page(ask, 0), R.id.grid_ask, "Moderada");
        nextPage(ask);
        choose(page(ask, 1), R.id.grid_ask, "De 1 a 3 vezes");
        nextPage(ask);
        choose(page(ask, 2), R.id.grid_fisics_itensity, "Média");
        choose(page(ask, 2), R.id.grid_fisics_timer, "1 Hora");
        nextPage(ask);
        choose(page(ask, 3), R.id.grid_ask, "Pouco");
        nextPage(ask);
        // Two steps from page 3 lead to page 5, the notes page; page 4 is passed over.
        nextPage(ask);
        ((TextView) page(ask, 5).findViewById(R.id.text_obs)).setText("Dormi mal");
        // Returns to page 3 so that after the date change the same question can be checked for
        // today.
        previousPage(ask);
        previousPage(ask);

        click(ask, R.id.bt_date_next);
        assertEquals(DateUtil.formatterDate(TODAY, DateUtil.MONTH_DAY_YEAR), shown(ask.getWindow().getDecorView(), R.id.text_date));
        // Today has no answer yet, so the grid shows nothing chosen.
        assertEquals("", chosen(page(ask, 3), R.id.grid_ask));
        choose(page(ask, 3), R.id.grid_ask, "Muito");

        click(ask, R.id.bt_calendar);
        DailyPatientAskFragment fragment = (DailyPatientAskFragment) ask.getSupportFragmentManager().findFragmentByTag(DailyPatientAskFragment.TAG);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("datePicker")).getDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTime(day(-1));
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Going back to yesterday restores the answers chosen before the date moved.
        assertEquals("Pouco", chosen(page(ask, 3), R.id.grid_ask));
        nextPage(ask);
        nextPage(ask);
        assertEquals("Dormi mal", shown(page(ask, 5), R.id.text_obs));

        click(ask, R.id.bt_confirme);
        assertTrue(ask.isFinishing());
        // Runs the rest of the lifecycle before reading the stored days, so Realm is read only
        // after the activity is destroyed.
        controller.pause().stop().destroy();

        Realm realm = Realm.getDefaultInstance();
        // Yesterday holds all five answers plus its note; today holds only the one answer given
        // for it.
        assertEquals("Dormi mal:bathroom_key=1 calcio_key=1 fisics_itensity_key=1 fisics_time_key=1 pain_key=2 ",
                answers(realm.where(DailyPatiente.class).equalTo("timeStamp", day(-1).getTime()).findFirst()));
        assertEquals(":calcio_key=3 ", answers(realm.where(DailyPatiente.class).equalTo("timeStamp", TODAY.getTime()).findFirst()));
        // Five asks for yesterday plus one for today make 6.
        assertEquals("each day saved again keeps only its latest answers", 6, realm.where(DailyPatienteAsk.class).findAll().size());
    }

    /**
     * Builds "observation:" followed by sorted "key=value " entries, so the string does not depend
     * on list order; a day with no note gives, for example, ":calcio_key=3 ".
     */
    static String answers(DailyPatiente day) {
        List<String> keys = new ArrayList<>();
        for (DailyPatienteAsk ask : day.getList()) {
            keys.add(ask.getKey() + "=" + ask.getValue() + " ");
        }
        keys.sort(null);
        return day.getObservation() + ":" + String.join("", keys);
    }

    /** The crisis form of the ask screen opened from the "Crises" tile. */
    static View crisisForm(DailyPatientAskActivity ask) {
        // The Crises tile opens the ask screen on page 4, which holds the crisis form.
        return page(ask, 4);
    }

    /**
     * Tapping the timer opens an AlertDialog with a NumberPicker; the value is set there and
     * confirmed with the positive button.
     */
    static void minutes(View form, int value) {
        form.findViewById(R.id.container_timer).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.dialog_number_picker)).setValue(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Triggers are tiles in the form's container, matched on exact text.
     */
    static void tapTrigger(View form, String trigger) {
        itemNamed(form.findViewById(R.id.container), trigger).performClick();
    }

    /** Taps save and returns the dialog it shows as "title / message". */
    static String save(View form) {
        // Clearing the shadow's record means the dialog read below is the one this save showed,
        // not the minutes picker or an earlier save.
        ShadowAlertDialog.reset();
        form.findViewById(R.id.bt_save_crisis).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage();
    }

    /**
     * One pipe-separated line per crisis; the last field tells whether the crisis was stored on
     * TODAY.
     */
    static String stored(Crisis c) {
        return c.getCrisisType() + "|" + c.getItensity() + "|" + c.getPeriod() + "|" + c.getLocale() + "|"
                + c.getDuration() + "|" + c.getTrigger() + "|" + c.getDay().equals(TODAY);
    }

    /**
     * A crisis report is saved only once the required answers are present, and the form resets
     * after each save.
     */
    @Test
    public void crisesAreLoggedAfterTheirChecks() {
        DailyPatientAskActivity ask = openTopic(openDiary(), "Crises").get();
        View form = crisisForm(ask);
        assertEquals("Crises", shown(ask.getWindow().getDecorView(), R.id.text_title));
        assertTrue(texts(form).contains("Selecione acima o tipo de crise para fazer o relato."));

        select(form.findViewById(R.id.crisis_spinner), "Epiléptica");
        select(form.findViewById(R.id.crise_intensity_spinner), "Abalos em todo o corpo");
        minutes(form, 7);
        tapTrigger(form, "Falta de sono");
        // Type, intensity, duration and trigger are set, but no period, so saving stops at the
        // period warning.
        assertEquals("Atenção / E qual periodo a crise ocorreu?", save(form));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the warning keeps the form as filled; 7 minutes shows with two digits as "07
        // Minutos".
        assertEquals("07 Minutos", shown(form, R.id.text_minute));

        form.findViewById(R.id.bt_noite).performClick();
        assertEquals("Relato salvo com sucesso / O que deseja fazer?", save(form));
        // Confirming the success dialog returns the form to its empty prompt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(form).contains("Selecione acima o tipo de crise para fazer o relato."));

        select(form.findViewById(R.id.crisis_spinner), "Ansiedade");
        select(form.findViewById(R.id.crise_intensity_spinner), "Forte (atrapalha a rotina)");
        form.findViewById(R.id.bt_tarde).performClick();
        form.findViewById(R.id.bt_work).performClick();
        // The trigger of the report before does not carry over.
        assertEquals("Atenção / Selecione o possível desencadeador da crise.", save(form));
        tapTrigger(form, "Estresse");
        assertEquals("Relato salvo com sucesso / O que deseja fazer?", save(form));

        List<String> saved = new ArrayList<>();
        for (Crisis crisis : Realm.getDefaultInstance().where(Crisis.class).findAll()) {
            saved.add(stored(crisis));
        }
        // The first report has no place and the second no duration; both are stored with that
        // field empty.
        assertEquals("[Epiléptica|Abalos em todo o corpo|Noite||7|Falta de sono|true, "
                + "Ansiedade|Forte (atrapalha a rotina)|Tarde|Trabalho||Estresse|true]", saved.toString());
    }

    /** Diary answers for the last days (value cycles 0..2), notes on two of them and one epileptic crisis a day. */
    static void seedDiary(int days) {
        // All days go into one transaction, committed at the end.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        String[] keys = {"pain_key", "bathroom_key", "calcio_key", "fisics_itensity_key", "fisics_time_key"};
        for (int d = 0; d < days; d++) {
            DailyPatiente diary = new DailyPatiente();
            // The day's timestamp serves as both id and date.
            diary.setId(day(-d).getTime());
            diary.setDate(day(-d).getTime());
            RealmList<DailyPatienteAsk> list = new RealmList<>();
            for (int k = 0; k < keys.length; k++) {
                DailyPatienteAsk answer = new DailyPatienteAsk();
                // Ids d*10+k+1 stay unique while there are fewer than ten keys; for example d=2,
                // k=4 gives 25.
                answer.setId(d * 10 + k + 1);
                answer.setKey(keys[k]);
                // The value cycles through 0, 1, 2 across days and keys; for example d=1, k=4
                // gives (1+4)%3 = 2.
                answer.setValue((d + k) % 3);
                list.add(answer);
            }
            diary.setList(list);
            // Only days 1 and 3 get a note; the others get an empty observation.
            diary.setObservation(d == 1 ? "Dormi mal" : d == 3 ? "Tontura à tarde" : "");
            realm.copyToRealmOrUpdate(diary);
            Crisis crisis = new Crisis();
            crisis.setId(100 + d);
            crisis.setDay(day(-d));
            // The crisis is set 9 hours after the start of its day (9 × 3600000 ms).
            crisis.setDate(new Date(day(-d).getTime() + 9 * 3600000L));
            crisis.setCrisisType("Epiléptica");
            // Even days store one intensity and odd days the other.
            crisis.setItensity(d % 2 == 0 ? "Abalos em todo o corpo" : "Crise de Ausência");
            crisis.setPeriod("Manhã");
            crisis.setDuration(String.valueOf(d + 3));
            crisis.setTrigger("Estresse");
            realm.copyToRealm(crisis);
        }
        realm.commitTransaction();
    }

    /**
     * Nine seeded days, with a report on the last seven, must yield a shared PDF of three pages
     * and a notes page listing both notes.
     */
    @Test
    public void reportIsDrawnWrittenAsPdfAndShared() throws Exception {
        seedDiary(9);
        MenuItemActivity home = openDiary();
        tile(home, "Relatórios");
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        SelectReportActivity select = Robolectric.buildActivity(SelectReportActivity.class, request.intent).setup().get();
        // Report buttons toggle. Calcium is tapped twice, so it ends deselected, while pain stays
        // selected; the last asserts below check this.
        click(select, R.id.bt_last_7_days);
        click(select, R.id.bt_pain);
        click(select, R.id.bt_calcio);
        click(select, R.id.bt_eplepsia_report);
        click(select, R.id.bt_calcio);
        click(select, R.id.bt_outhers_report);
        assertTrue(select.findViewById(R.id.bt_pain).isSelected());
        assertFalse(select.findViewById(R.id.bt_calcio).isSelected());
        click(select, R.id.buttonConfirme);
        assertEquals(SelectReportActivity.SUCCESS_SELECT, shadowOf(select).getResultCode());

        // Hands the choice back to the home screen by hand; home then writes the PDF and starts
        // the share chooser.
        shadowOf(home).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's flags must be exactly the read grant, with no other flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, chooser.getFlags());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The file is shared through the app's FileProvider under relatorios/relatorio.pdf, the
        // same path read below.
        assertEquals(Uri.parse("content://br.com.caldavex.app.fileprovider/relatorios/relatorio.pdf"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        File pdf = new File(home.getExternalFilesDir(null), "relatorios/relatorio.pdf");
        // ISO-8859-1 maps every byte to one char, so binary PDF bytes survive and plain markers
        // can be searched.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        // "/Count 3 " is the page count of the PDF page tree: one page each for pain, epilepsy and
        // notes.
        assertTrue("pain, epilepsy and notes pages", content.contains("/Count 3 "));
        Intent chosen = shadowOf(select).getResultIntent();
        // Rebuilds only the notes report for the chosen range to read its text. Both noted days
        // fall within the last seven days and are listed oldest first, day(-3) before day(-1).
        String notes = texts(ReportsFactory.createReports(home, (Date) chosen.getSerializableExtra("date_from"),
                (Date) chosen.getSerializableExtra("date_to"), Collections.singletonList(SelectReportActivity.REPORTS_TYPE.OUTHERS)).get(0));
        assertTrue(notes, notes.contains(DateUtil.formatterDate(day(-3), DateUtil.MONTH_DAY_YEAR) + " - Tontura à tarde\n"
                + DateUtil.formatterDate(day(-1), DateUtil.MONTH_DAY_YEAR) + " - Dormi mal"));
    }
}
