/*
 * Lets the user create or edit a medication alarm. In onPostCreate, a nonzero "extra-alarm-id" in
 * the intent loads an existing Alarm into the form. The click handler sends taps on the
 * start-time, interval and day-count fields to pickers. Interval and day-count choices come back
 * from ItemListActivity through onActivityResult, which stores the chosen minute value in mGap or
 * mDays and shows its label in the field. Saving checks that every field has text, parses the
 * start field, fills mAlarmToSave, upserts it through the inherited mRealm and hands it to
 * AlarmUtil.configureAlarm before finishing with RESULT_OK.
 */
package br.com.caldavex.app.flow;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.helper.ItemList;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.AlarmUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class CreateAlarmActivity extends ZDActivity {

    /**
     * Intent keys shared with ItemListActivity: the title and the item list go out, and the picked
     * ItemList comes back under EXTRA_ITEM.
     */
    public final static String EXTRA_TITLE = "extra-title";
    public final static String EXTRA_ITEMS = "extra-items";
    public final static String EXTRA_ITEM = "extra-item";

    /**
     * Request codes that let onActivityResult tell an interval pick from a day-count pick.
     */
    private final static int RQ_GAP = 645;
    private final static int RQ_DAYS = 646;

    /**
     * Time chosen in the picker; it is only written here, and the saved time is read back from the
     * start field text instead.
     */
    private LocalTime mTime;

    /**
     * Null for a new alarm until createAlarm builds one. When editing, it is the detached copy
     * loaded in onPostCreate, so its setters work outside a Realm transaction.
     */
    private Alarm mAlarmToSave;
    /**
     * Picked values in minutes, as built by gap() and days(). They are set from the stored alarm
     * when editing or from onActivityResult, and stay null if neither has happened.
     */
    private Integer mGap;
    private Integer mDays;

    @BindView(R.id.create_alarm_edit_name)
    EditText mEditTextName;
    @BindView(R.id.create_alarm_edit_dose)
    EditText mEditTextDose;
    @BindView(R.id.create_alarm_edit_hour_start)
    EditText mEditTextHourStart;
    @BindView(R.id.create_alarm_edit_gap)
    EditText mEditTextGap;
    @BindView(R.id.create_alarm_edit_days)
    EditText mEditTextDays;

    @BindView(R.id.create_alarm_text_1)
    TextView t1;
    @BindView(R.id.create_alarm_text_2)
    TextView t2;
    @BindView(R.id.create_alarm_text_3)
    TextView t3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_alarm);
        ButterKnife.bind(this);

        configureActionBar(R.string.text_add_alarm, 0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        customFont();

        // A missing extra reads as 0, which means create mode and leaves every field empty.
        long id = getIntent().getLongExtra("extra-alarm-id", 0);
        if(id == 0) return;
        // copyFromRealm detaches the record so later edits need no write transaction. The id is
        // kept, so copyToRealmOrUpdate on save overwrites the same row.
        mAlarmToSave = mRealm.copyFromRealm(mRealm.where(Alarm.class).equalTo("id", id).findFirst());
        mGap = mAlarmToSave.getGap();
        mDays = mAlarmToSave.getDays();
        mEditTextName.setText(mAlarmToSave.getDrug());
        mEditTextDays.setText(mAlarmToSave.getDaysStr());
        mEditTextDose.setText(mAlarmToSave.getDose());
        mEditTextGap.setText(mAlarmToSave.getGapStr());
        // Rebuilds the "dd/MM/yyyy HH:mm" text that createAlarm parses, so the stored date and
        // hour must keep those formats.
        mEditTextHourStart.setText(String.format("%s %s", mAlarmToSave.getDate(), mAlarmToSave.getHour()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or back press leaves the previous choice untouched.
        if(resultCode != RESULT_OK) return;

        // ItemListActivity returns the whole ItemList, so both the numeric value and its display
        // label are available here.
        ItemList item = (ItemList) data.getSerializableExtra(EXTRA_ITEM);
        switch (requestCode){
            case RQ_GAP:
                mGap = item.getValue();
                mEditTextGap.setText(item.getText());
                break;

            case RQ_DAYS:
                mDays = item.getValue();
                mEditTextDays.setText(item.getText());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void customFont(){
        TypefaceUtil.change(t1, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(t2, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(t3, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextName, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextDose, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextHourStart, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextGap, "fonts/frutiger_roman.ttf");
    }

    /**
     * All four views share one handler and are dispatched by id; each case opens a picker except
     * the OK view, which saves.
     */
    @OnClick({R.id.create_alarm_edit_days,
            R.id.create_alarm_edit_gap,
            R.id.dialog_spinner_button_ok,
            R.id.create_alarm_edit_hour_start})
    public void click(View view){
        switch (view.getId()){
            case R.id.create_alarm_edit_hour_start:
                timePicker();
                break;

            case R.id.create_alarm_edit_days:
                days();
                break;

            case R.id.create_alarm_edit_gap:
                gap();
                break;

            case R.id.dialog_spinner_button_ok:
                createAlarm();
                break;
        }
    }

    /**
     * Converts each interval label into minutes and opens ItemListActivity so the user can pick
     * one; the answer arrives in onActivityResult under RQ_GAP.
     */
    private void gap(){
        String[] gaps = getResources().getStringArray(R.array.items_gaps);
        List<ItemList> lst = new ArrayList<>();

        for(String a : gaps){
            // value is expressed in minutes
            int mutiplier = 0;
            // The unit is found by substring, tested in this order. For example, "2 horas" gets
            // multiplier 60 and, if StringUtil.toOnlyNumber yields "2", value 120. A week is 10080
            // minutes and a month counts as 30 days, 43200 minutes.
            if(a.contains("minuto"))
                mutiplier = 1;
            else if(a.contains("hora"))
                mutiplier = 60;
            else if(a.contains("semana"))
                mutiplier = 7 * 1440;
            else if(a.contains("mês"))
                mutiplier = 30 * 1440;

            int value = 0;
            // Labels with no known unit keep value 0 and skip parseInt, so they need no digits in
            // them.
            if(mutiplier != 0)
                value = mutiplier * Integer.parseInt(StringUtil.toOnlyNumber(a));
            ItemList item = new ItemList(value, a);
            lst.add(item);
        }

        Intent intent = new Intent(this, ItemListActivity.class);
        intent.putExtra(EXTRA_TITLE, getString(R.string.text_title_interval));
        // The list travels as a Serializable extra, so ItemList must stay serializable for this to
        // work.
        intent.putExtra(EXTRA_ITEMS, (Serializable) lst);
        startActivityForResult(intent, RQ_GAP);
    }

    /**
     * Same conversion as gap() but for the day-count list, except that a month also matches "mes"
     * without the accent; the result comes back under RQ_DAYS.
     */
    private void days(){
        String[] gaps = getResources().getStringArray(R.array.items_days);
        List<ItemList> lst = new ArrayList<>();

        for(String a : gaps){
            // value is expressed in minutes
            int mutiplier = 0;
            if(a.contains("minuto"))
                mutiplier = 1;
            else if(a.contains("hora"))
                mutiplier = 60;
            else if(a.contains("semana"))
                mutiplier = 7 * 1440;
            else if(a.contains("mês") || a.contains("mes"))
                mutiplier = 30 * 1440;

            int value = 0;
            if(mutiplier != 0)
                value = mutiplier * Integer.parseInt(StringUtil.toOnlyNumber(a));
            ItemList item = new ItemList(value, a);
            lst.add(item);
        }

        Intent intent = new Intent(this, ItemListActivity.class);
        intent.putExtra(EXTRA_TITLE, getString(R.string.text_title_day_amout));
        intent.putExtra(EXTRA_ITEMS, (Serializable) lst);
        startActivityForResult(intent, RQ_DAYS);
    }

    /**
     * Opens a 24-hour time picker preset to the edited alarm's time, or to now for a new alarm.
     */
    private void timePicker(){
        Calendar mCurrentTime = Calendar.getInstance();
        if(mAlarmToSave != null){
            DateTime currentTime = mAlarmToSave.toDateTime();
            mCurrentTime.setTime(currentTime.toDate());
        }
        TimePickerDialog timePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Seconds and millis are zeroed so the chosen time is a whole minute.
                mTime = LocalTime.now().withHourOfDay(selectedHour).withMinuteOfHour(selectedMinute).withSecondOfMinute(0).withMillisOfSecond(0);
                // The date part is always today's date, and only the hour and minute come from the
                // picker. The text uses the same pattern that createAlarm parses.
                mEditTextHourStart.setText(String.format("%s %s", LocalDate.now().toString("dd/MM/yyyy"), mTime.toString("HH:mm")));
            }
        }, mCurrentTime.get(Calendar.HOUR_OF_DAY), mCurrentTime.get(Calendar.MINUTE), true);
        timePicker.setTitle("");
        timePicker.show();
    }

    private void showAlertDialog(){
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder
                .setTitle(R.string.text_caution)
                .setMessage(R.string.text_message_alarm)
                .setPositiveButton(R.string.text_ok, null)
                .show();
    }

    /**
     * Only checks that every field has text; formats and the picked values are not checked here.
     */
    private boolean validateForm(){
        String name = mEditTextName.getText().toString();
        String dose = mEditTextDose.getText().toString();
        String hour = mEditTextHourStart.getText().toString();
        String gap = mEditTextGap.getText().toString();
        String days = mEditTextDays.getText().toString();

        return !(StringUtil.isNullOrEmpty(name)
                || StringUtil.isNullOrEmpty(dose)
                || StringUtil.isNullOrEmpty(hour)
                || StringUtil.isNullOrEmpty(gap)
                || StringUtil.isNullOrEmpty(days));
    }

    private void createAlarm(){
        if(!validateForm()){
            showAlertDialog();
            return;
        }

        String name = mEditTextName.getText().toString();
        String dose = mEditTextDose.getText().toString();
        String hour = mEditTextHourStart.getText().toString();
        String gap = mEditTextGap.getText().toString();
        String days = mEditTextDays.getText().toString();

        Log.e("hour ", "hour "+ hour);

        // Throws if the start field text doesn't match "dd/MM/yyyy HH:mm"; both the picker and
        // onPostCreate write it in that form.
        DateTime dateTime = DateTime.parse(hour, DateTimeFormat.forPattern("dd/MM/yyyy HH:mm"));

        // A new alarm gets a fresh key from RealmPKFactory, while an edited alarm keeps its id so
        // the save replaces it.
        if(mAlarmToSave == null){
            mAlarmToSave = new Alarm();
            RealmPKFactory factory = RealmPKFactory.getInstance();
            mAlarmToSave.setId(factory.nextKey(Alarm.class));
        }

        Log.e("hour ", "hour dateTime "+ dateTime);

        // Saving always sets the alarm active, even if it was turned off before editing.
        mAlarmToSave.setActive(true);
        mAlarmToSave.setDays(mDays);
        mAlarmToSave.setDaysStr(days);
        mAlarmToSave.setDose(dose);
        mAlarmToSave.setDrug(name);
        mAlarmToSave.setHour(dateTime.toString("HH:mm"));
        mAlarmToSave.setDate(dateTime.toString("dd/MM/yyyy"));
        mAlarmToSave.setGap(mGap);
        mAlarmToSave.setGapStr(gap);

        // The upsert runs inside an explicit write transaction on the activity's Realm.
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(mAlarmToSave);
        mRealm.commitTransaction();

        // The alarm is scheduled only after the commit, using the same object that was saved.
        AlarmUtil.configureAlarm(this, mAlarmToSave);

        setResult(RESULT_OK);
        finish();
    }
}
