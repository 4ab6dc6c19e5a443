/*
 * Lets the user create or edit a medical appointment. In onPostCreate, the code fits a phone mask,
 * sets fonts and, when the intent has a nonzero "extra-appointment-id", loads a detached copy of
 * that Appointment into the form. Tapping the date field runs a date picker and then a time
 * picker, and the time callback writes "dd/MM/yyyy HH:mm" text into the field. Saving checks date,
 * doctor and address in that order, parses the field, upserts the Appointment through the
 * inherited mRealm and passes it to AlarmUtil.configureAppointment before finishing with
 * RESULT_OK.
 */
package br.com.caldavex.app.flow;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.AlarmUtil;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class CreateAppointmentActivity extends ZDActivity {

    /**
     * Set by the date callback and read by the time callback, so the date must be picked first.
     */
    private LocalDate mDate;
    private LocalTime mTime;

    /**
     * Null for a new appointment until create builds one. When editing, it holds the detached copy
     * whose id makes the save overwrite the same record.
     */
    private Appointment mAppointmentToSave;

    @BindView(R.id.appointment_text_1)
    TextView mTextView1;
    @BindView(R.id.appointment_edit_doctor_name)
    EditText mEditTextDoctor;
    @BindView(R.id.appointment_edit_speciality)
    EditText mEditTextDoctorSpecialty;
    @BindView(R.id.appointment_edit_address)
    EditText mEditTextAddress;
    @BindView(R.id.appointment_edit_phone)
    EditText mEditTextPhone;
    @BindView(R.id.appointment_edit_note)
    EditText mEditTextNote;
    @BindView(R.id.appointment_edit_hour)
    EditText mEditTextDateHour;
    @BindView(R.id.appointment_button_save)
    Button mButtonSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_appointment);
        ButterKnife.bind(this);

        configureActionBar(R.string.text_add_consultation, 0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The watcher is added before the stored phone is set below, so the loaded number also
        // passes through the MaskUtil.phone watcher.
        mEditTextPhone.addTextChangedListener(MaskUtil.phone(mEditTextPhone));

        TypefaceUtil.change(mTextView1, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextAddress, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextDateHour, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextDoctor, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextDoctorSpecialty, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextPhone, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mEditTextNote, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mButtonSave, "fonts/frutiger_roman.ttf");

        long id = getIntent().getLongExtra("extra-appointment-id", 0);
        // A missing id reads as 0 and keeps the form empty for a new appointment.
        if(id == 0) return;
        mAppointmentToSave = mRealm.copyFromRealm(mRealm.where(Appointment.class).equalTo("id", id).findFirst());
        mEditTextAddress.setText(mAppointmentToSave.getLocation());
        mEditTextDoctor.setText(mAppointmentToSave.getDoctor());
        mEditTextDoctorSpecialty.setText(mAppointmentToSave.getDoctorSpecialty());
        mEditTextNote.setText(mAppointmentToSave.getNote());
        mEditTextPhone.setText(mAppointmentToSave.getPhone());
        // Rebuilds the "dd/MM/yyyy HH:mm" text that create parses, so the stored date and hour
        // must keep those formats.
        mEditTextDateHour.setText(String.format("%s %s", mAppointmentToSave.getDate(), mAppointmentToSave.getHour()));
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

    @OnClick(R.id.appointment_button_save)
    public void click(View view){
        create();
    }

    @OnClick(R.id.appointment_edit_hour)
    public void dateHourClick(){
        // Presets the picker to the edited appointment's time, or to now for a new one.
        DateTime currentTime;
        if(mAppointmentToSave == null)
            currentTime = DateTime.now();
        else
            currentTime = mAppointmentToSave.toDateTime();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Android's picker months run 0 to 11 while Joda's run 1 to 12, so picking March
                // gives month 2, stored as 3. The -1 below does the reverse for the preset.
                mDate = new LocalDate(year, month + 1, day);
                // The time picker opens only after a date is set, which keeps mDate non-null when
                // its callback runs.
                timePicker();
            }
        }, currentTime.getYear(), currentTime.getMonthOfYear() - 1, currentTime.getDayOfMonth());
        datePickerDialog.show();
    }

    private void timePicker(){
        DateTime currentTime;
        if(mAppointmentToSave == null)
            currentTime = DateTime.now();
        else
            currentTime = mAppointmentToSave.toDateTime();

        TimePickerDialog timePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                mTime = LocalTime.now().withHourOfDay(selectedHour).withMinuteOfHour(selectedMinute).withSecondOfMinute(0).withMillisOfSecond(0);
                // Combines the chosen date and time in the pattern that create parses.
                mEditTextDateHour.setText(String.format("%s %s", mDate.toString("dd/MM/yyyy"), mTime.toString("HH:mm")));
            }
        }, currentTime.getHourOfDay(), currentTime.getMinuteOfHour(), true);
        timePicker.setTitle("");
        timePicker.show();
    }

    /**
     * Stops at the first empty required field and shows that field's own error in an
     * AlertFragment; specialty, phone and note may be empty.
     */
    private void create(){

        String dateHour = mEditTextDateHour.getText().toString();
        if(StringUtil.isNullOrEmpty(dateHour)){
            AlertFragment alertFragment = AlertFragment.newInstance(
                    getString(R.string.text_error_consultation_date),
                    getString(R.string.text_ok),
                    true
            );
            alertFragment.show(getSupportFragmentManager(), "AlertTwoFragment");
            return;
        }

        String doctor = mEditTextDoctor.getText().toString();
        if(StringUtil.isNullOrEmpty(doctor)){
            AlertFragment alertFragment = AlertFragment.newInstance(
                    getString(R.string.text_error_consultation_doctor),
                    getString(R.string.text_ok),
                    true
            );
            alertFragment.show(getSupportFragmentManager(), "AlertTwoFragment");
            return;
        }

        String address = mEditTextAddress.getText().toString();
        if(StringUtil.isNullOrEmpty(address)){
            AlertFragment alertFragment = AlertFragment.newInstance(
                    getString(R.string.text_error_consultation_address),
                    getString(R.string.text_ok),
                    true
            );
            alertFragment.show(getSupportFragmentManager(), "AlertTwoFragment");
            return;
        }

        String doctorSpecialty = mEditTextDoctorSpecialty.getText().toString();
        String phone = mEditTextPhone.getText().toString();
        // The phone is saved as the output of StringUtil.toOnlyNumber rather than the masked text
        // on screen.
        phone = StringUtil.toOnlyNumber(phone);
        String note = mEditTextNote.getText().toString();

        // Throws if the field text isn't "dd/MM/yyyy HH:mm"; the picker and onPostCreate both
        // write it that way.
        DateTime dateTime = DateTime.parse(dateHour, DateTimeFormat.forPattern("dd/MM/yyyy HH:mm"));

        // Only a new appointment takes a key from RealmPKFactory; an edited one keeps its id.
        if(mAppointmentToSave == null){
            mAppointmentToSave = new Appointment();
            RealmPKFactory factory = RealmPKFactory.getInstance();
            mAppointmentToSave.setId(factory.nextKey(Appointment.class));
        }

        mAppointmentToSave.setDoctor(doctor);
        mAppointmentToSave.setDoctorSpecialty(doctorSpecialty);
        mAppointmentToSave.setLocation(address);
        mAppointmentToSave.setPhone(phone);
        mAppointmentToSave.setHour(dateTime.toString("HH:mm"));
        mAppointmentToSave.setDate(dateTime.toString("dd/MM/yyyy"));
        mAppointmentToSave.setNote(note);

        // Written in an explicit transaction: the detached object is copied in and replaces any
        // row with the same id.
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(mAppointmentToSave);
        mRealm.commitTransaction();

        // Reminders are set up after the commit, from the object that was saved.
        AlarmUtil.configureAppointment(this, mAppointmentToSave);

        setResult(RESULT_OK);
        finish();
    }
}
