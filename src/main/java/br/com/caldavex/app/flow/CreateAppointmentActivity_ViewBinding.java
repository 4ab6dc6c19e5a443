/*
 * Connects the appointment-creation screen's views to the activity's fields and routes two taps to
 * its handlers. The two-argument constructor first lets the base binding do its share, then looks
 * up each view under the source view and throws if one is missing or of the wrong type. The hour
 * field and the save button also get debounced click listeners that call dateHourClick and click.
 * unbind reverses this: it clears the fields and listeners, then hands off to the base class, and
 * it may run only once per binding.
 */
package br.com.caldavex.app.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateAppointmentActivity target;

  /**
   * Kept so unbind can detach the hour field's listener, because unbind nulls mEditTextDateHour on
   * the activity before it reaches the listeners.
   */
  private View view7f090106;

  private View view7f090174;

  @UiThread
  public CreateAppointmentActivity_ViewBinding(CreateAppointmentActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAppointmentActivity_ViewBinding(final CreateAppointmentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.appointment_text_1, "field 'mTextView1'", TextView.class);
    target.mEditTextDoctor = Utils.findRequiredViewAsType(source, R.id.appointment_edit_doctor_name, "field 'mEditTextDoctor'", EditText.class);
    target.mEditTextDoctorSpecialty = Utils.findRequiredViewAsType(source, R.id.appointment_edit_speciality, "field 'mEditTextDoctorSpecialty'", EditText.class);
    target.mEditTextAddress = Utils.findRequiredViewAsType(source, R.id.appointment_edit_address, "field 'mEditTextAddress'", EditText.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.appointment_edit_phone, "field 'mEditTextPhone'", EditText.class);
    // Looked up once as a plain View and then cast, so the same reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.appointment_edit_hour, "field 'mEditTextDateHour' and method 'dateHourClick'");
    target.mEditTextDateHour = Utils.castView(view, R.id.appointment_edit_hour, "field 'mEditTextDateHour'", EditText.class);
    view7f090106 = view;
    // A debouncing listener drops clicks that arrive right after one it has just passed on, so a
    // quick double tap calls dateHourClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateHourClick();
      }
    });
    target.mEditTextNote = Utils.findRequiredViewAsType(source, R.id.appointment_edit_note, "field 'mEditTextNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.appointment_button_save, "field 'mButtonSave' and method 'click'");
    target.mButtonSave = Utils.castView(view, R.id.appointment_button_save, "field 'mButtonSave'", Button.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the hour handler, the save handler receives the tapped view.
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAppointmentActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView1 = null;
    target.mEditTextDoctor = null;
    target.mEditTextDoctorSpecialty = null;
    target.mEditTextAddress = null;
    target.mEditTextPhone = null;
    target.mEditTextDateHour = null;
    target.mEditTextNote = null;
    target.mButtonSave = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // holding on to the activity.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;

    // The base class clears its own bindings last, after this class's views are released.
    super.unbind();
  }
}
