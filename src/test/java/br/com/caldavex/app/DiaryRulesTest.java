/*
 * Tests the crisis form's checks and its per-type daily limit, the report selection screen, the
 * calendar period picker, and report data loading, all against the default Realm. Fixtures are
 * built by crisis and diary and written by store before any screen opens. Each test then reads the
 * outcome back as a dialog's title and message, an activity result, listener calls, or rows from
 * the repositories and chart helpers.
 */
package br.com.caldavex.app;

import static br.com.caldavex.app.DiaryJobsTest.crisisForm;
import static br.com.caldavex.app.DiaryJobsTest.day;
import static br.com.caldavex.app.DiaryJobsTest.minutes;
import static br.com.caldavex.app.DiaryJobsTest.openDiary;
import static br.com.caldavex.app.DiaryJobsTest.openTopic;
import static br.com.caldavex.app.DiaryJobsTest.save;
import static br.com.caldavex.app.DiaryJobsTest.tapTrigger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;

import br.com.caldavex.app.flow.SelectReportActivity;
import br.com.caldavex.app.flow.fragments.CalendarReportFragment;
import br.com.caldavex.app.models.classes.Crisis;
import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.models.classes.DailyPatienteAsk;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.models.repository.CrisisRepository;
import br.com.caldavex.app.models.repository.PatientDiaryRepository;
import br.com.caldavex.app.utils.DateUtil;
import br.com.caldavex.app.utils.GraphUtils;
import br.com.caldavex.app.widget.CardChart.data.RelatosChartData;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The rules under the diary jobs: the crisis checks and daily limit, the report selection and its data. */
public class DiaryRulesTest extends AppTestBase {

    /**
     * Copies every object into the default Realm inside one transaction. Each argument must be a
     * RealmObject subclass, or the cast throws. Nothing is visible to the screens until the
     * commit.
     */
    private static void store(Object... objects) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Object object : objects) {
            realm.copyToRealm((io.realm.RealmObject) object);
        }
        realm.commitTransaction();
    }

    /**
     * The event time is day plus 3600000 ms (one hour), so it falls inside the same day that day
     * marks.
     */
    private static Crisis crisis(long id, String type, Date day) {
        Crisis crisis = new Crisis();
        crisis.setId(id);
        crisis.setCrisisType(type);
        crisis.setItensity("Forte (atrapalha a rotina)");
        crisis.setDay(day);
        crisis.setDate(new Date(day.getTime() + 3600000L));
        return crisis;
    }

    /**
     * Answers are read as key, value pairs, so an odd count throws on answers[i + 1], and a
     * non-numeric value throws in Integer.valueOf. Each ask id is the day's millis plus i (0, 2,
     * 4…), which keeps ids distinct within one diary.
     */
    private static DailyPatiente diary(int offset, String... answers) {
        DailyPatiente diary = new DailyPatiente();
        diary.setId(day(offset).getTime());
        diary.setDate(day(offset).getTime());
        RealmList<DailyPatienteAsk> list = new RealmList<>();
        for (int i = 0; i < answers.length; i += 2) {
            DailyPatienteAsk ask = new DailyPatienteAsk();
            ask.setId(day(offset).getTime() + i);
            ask.setKey(answers[i]);
            ask.setValue(Integer.valueOf(answers[i + 1]));
            list.add(ask);
        }
        diary.setList(list);
        return diary;
    }

    @Test
    public void crisisChecksAskForWhatTheTypeNeedsInOrder() {
        // The form is reached through the diary's Crises topic, as a user would open it.
        View form = crisisForm(openTopic(openDiary(), "Crises").get());

        // Each save reports only the first missing field. For this type the order is intensity,
        // period, place, then trigger, so each fix exposes the next message.
        select(form.findViewById(R.id.crisis_spinner), "Ansiedade");
        assertEquals("Atenção / Selecione uma opção de intensidade", save(form));
        select(form.findViewById(R.id.crise_intensity_spinner), "Suportável (sigo a rotina)");
        assertEquals("Atenção / E qual periodo a crise ocorreu?", save(form));
        form.findViewById(R.id.bt_madrugada).performClick();
        assertEquals("Atenção / Onde a crise ocorreu?", save(form));
        form.findViewById(R.id.bt_home).performClick();
        assertEquals("Atenção / Selecione o possível desencadeador da crise.", save(form));

        // With this type and intensity, the duration check comes before the period check.
        select(form.findViewById(R.id.crisis_spinner), "Epiléptica");
        select(form.findViewById(R.id.crise_intensity_spinner), "Outras");
        assertEquals("Atenção / Informe quanto tempo durou a crise.", save(form));
        minutes(form, 2);
        // The period chosen for the other type does not carry over.
        assertEquals("Atenção / E qual periodo a crise ocorreu?", save(form));

        // The placeholder intensity counts as no intensity.
        select(form.findViewById(R.id.crisis_spinner), "Cefaleia");
        select(form.findViewById(R.id.crise_intensity_spinner), "Selecione uma opção");
        assertEquals("Atenção / Selecione uma opção de intensidade", save(form));
        // None of the failed saves wrote a crisis.
        assertEquals(0, Realm.getDefaultInstance().where(Crisis.class).findAll().size());
    }

    @Test
    public void atMostFiveCrisesOfATypeADay() {
        // Five of one type today and five of another yesterday. The limit is counted per type and
        // per day, so yesterday's five must not block today's save of the second type.
        store(crisis(11, "Cefaleia", day(0)), crisis(12, "Cefaleia", day(0)), crisis(13, "Cefaleia", day(0)),
                crisis(14, "Cefaleia", day(0)), crisis(15, "Cefaleia", day(0)),
                crisis(21, "Epiléptica", day(-1)), crisis(22, "Epiléptica", day(-1)), crisis(23, "Epiléptica", day(-1)),
                crisis(24, "Epiléptica", day(-1)), crisis(25, "Epiléptica", day(-1)));
        View form = crisisForm(openTopic(openDiary(), "Crises").get());

        select(form.findViewById(R.id.crisis_spinner), "Cefaleia");
        select(form.findViewById(R.id.crise_intensity_spinner), "Intensa (interrompe a rotina)");
        form.findViewById(R.id.bt_24h).performClick();
        tapTrigger(form, "Jejum");
        // The sixth report of the same type on the same day is refused even though every field is
        // filled.
        assertEquals("Atenção / Você só pode adicionar 5 relatos de Cefaleia por dia.", save(form));

        select(form.findViewById(R.id.crisis_spinner), "Epiléptica");
        select(form.findViewById(R.id.crise_intensity_spinner), "Crise de Ausência");
        minutes(form, 1);
        form.findViewById(R.id.bt_morning).performClick();
        // This save succeeds with a duration and a period and no place click.
        assertEquals("Relato salvo com sucesso / O que deseja fazer?", save(form));

        CrisisRepository repository = CrisisRepository.getInstance();
        assertEquals(5, repository.count("Cefaleia", day(0)));
        assertEquals(1, repository.count("Epiléptica", day(0)));
        // The duration is stored as the text of the minutes entered, here "1".
        assertEquals("1", repository.findAll("Epiléptica", day(0), DateUtil.endDay(day(0))).get(0).getDuration());
    }

    @Test
    public void reportNeedsAPeriodAndATopicAndReturnsThem() {
        // Confirm is enabled only while both a topic and a period are selected. Tapping a topic a
        // second time deselects it.
        SelectReportActivity select = Robolectric.buildActivity(SelectReportActivity.class).setup().get();
        View confirm = select.findViewById(R.id.buttonConfirme);

        click(select, R.id.bt_cefaleia_report);
        assertFalse(confirm.isEnabled());
        click(select, R.id.bt_today);
        assertTrue(confirm.isEnabled());
        click(select, R.id.bt_cefaleia_report);
        assertFalse(confirm.isEnabled());

        click(select, R.id.bt_outhers_report);
        click(select, R.id.bt_bathroon);
        // Period buttons exclude each other, so choosing last month clears today.
        click(select, R.id.bt_last_month);
        assertFalse(select.findViewById(R.id.bt_today).isSelected());
        click(select, R.id.buttonConfirme);

        Intent result = shadowOf(select).getResultIntent();
        assertEquals(SelectReportActivity.SUCCESS_SELECT, shadowOf(select).getResultCode());
        // The expected range is built with the same DateUtil calls: from the start of that month
        // to the end of its last day.
        Date lastMonth = DateUtil.add(new Date(), 0, -1);
        assertEquals(DateUtil.startMonth(lastMonth), result.getSerializableExtra("date_from"));
        assertEquals(DateUtil.endDay(DateUtil.getLastDayOfMonth(lastMonth)), result.getSerializableExtra("date_to"));
        // The reports extra keeps tap order. The first topic is absent because it was deselected
        // before confirming.
        assertEquals(Arrays.asList(SelectReportActivity.REPORTS_TYPE.OUTHERS, SelectReportActivity.REPORTS_TYPE.BATHRON),
                result.getSerializableExtra("reports"));
    }

    @Test
    public void calendarPeriodTakesTwoTapsAndAThirtyDayPreset() {
        final List<Date> dates = new ArrayList<>();
        CalendarReportFragment calendar = new CalendarReportFragment();
        // Each change is recorded as a from, to pair, in call order.
        calendar.setListener(new CalendarReportFragment.CalendarReportFragmentListener() {
            @Override
            public void onCLoseCalendar() {
            }

            @Override
            public void onChangeDates(Date from, Date to) {
                dates.add(from);
                dates.add(to);
            }
        });
        SelectReportActivity host = Robolectric.buildActivity(SelectReportActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();
        CalendarView view = calendar.getView().findViewById(R.id.calendar_view);
        View confirm = calendar.getView().findViewById(R.id.buttonConfirme);

        // Reflection reaches the CalendarView's internal date listener so taps can be fed in
        // directly. These field names depend on the platform implementation Robolectric runs.
        CalendarView.OnDateChangeListener taps = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        // One tap only sets the start, so confirm stays disabled.
        taps.onSelectedDayChange(view, 2026, 0, 1);
        assertFalse(confirm.isEnabled());
        // CalendarView months are zero-based, so this is 1 January to 5 February: 35 days, over
        // the 30-day limit, which makes confirm raise the alert.
        taps.onSelectedDayChange(view, 2026, 1, 5);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertEquals("Periodo não ser maior que 30 dias", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Clearing the latest dialog lets the assertNull below check only the preset's confirm.
        ShadowAlertDialog.reset();

        // 30 days back and today, as the preset gives them, are within the limit.
        calendar.getView().findViewById(R.id.bt_last_30_days).performClick();
        confirm.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The preset's pair is the one at indices 2 and 3 of the recorded dates.
        assertEquals(Arrays.asList(DateUtil.startDay(DateUtil.addDayToDate(new Date(), -30)), DateUtil.endDay(new Date())), dates.subList(2, 4));
    }

    @Test
    public void reportDataCoversWholeDaysInOrder() {
        // Diaries exist on days 0, -2, -3 and -4, with none on -1. Crises are placed on -3, -2 and
        // -1.
        store(diary(0, "pain_key", "3"), diary(-4, "pain_key", "0"), diary(-2, "pain_key", "1", "fisics_itensity_key", "2"),
                diary(-3, "fisics_itensity_key", "1", "fisics_time_key", "0"),
                crisis(1, "Ansiedade", day(-3)), crisis(2, "Cefaleia", day(-2)), crisis(3, "Ansiedade", day(-1)));
        // Both bounds sit 5 seconds into their day. The day -3 diary, dated 5 s before from, must
        // still be returned; day -1 has no diary, so only two dates come back, in ascending order.
        Date from = new Date(day(-3).getTime() + 5000);
        Date to = new Date(day(-1).getTime() + 5000);

        List<Long> days = new ArrayList<>();
        for (DailyPatiente diary : PatientDiaryRepository.getInstance().load(from, to)) {
            days.add(diary.getDate());
        }
        assertEquals(Arrays.asList(day(-3).getTime(), day(-2).getTime()), days);
        // Only crisis 1 matches this type between day -3 and the end of day -2; crisis 3 falls on
        // day -1.
        assertEquals(1, CrisisRepository.getInstance().findAll("Ansiedade", day(-3), DateUtil.endDay(day(-2))).size());

        List<String> pain = new ArrayList<>();
        // One entry per day from -4 to 0, with null for days that have no answer. Traced values: 0
        // gives Sem, 1 gives Leve, 3 gives Forte.
        for (RelatosChartData.RelatosChartEntry entry : GraphUtils.createRelatosChatData(RuntimeEnvironment.getApplication(), day(-4), day(0), DailyPatienteMenu.PAIN)) {
            pain.add(entry.getItem() == null ? "-" : entry.getItem().getText());
        }
        assertEquals("[Sem, -, Leve, -, Forte]", pain.toString());

        List<String> activity = new ArrayList<>();
        // Day -3 has a time answer of 0 and shows "Menos de 1 hora". Day -2 has only an intensity
        // answer and shows as empty.
        for (RelatosChartData.RelatosChartEntry entry : GraphUtils.createRelatosFisicsActivityChatData(RuntimeEnvironment.getApplication(), day(-3), day(-2), DailyPatienteMenu.FISIC_ACTIVITY)) {
            activity.add(entry.getItem() == null ? "-" : entry.getItem().getText());
        }
        assertEquals("[Menos de 1 hora, -]", activity.toString());
    }
}
