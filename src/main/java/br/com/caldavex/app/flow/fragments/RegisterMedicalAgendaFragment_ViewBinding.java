/*
 * Connects RegisterMedicalAgendaFragment to its inflated view. The constructor looks up each
 * required view by id, casts it and assigns it to the fragment's field, and wires the save button
 * to save through a debouncing click listener. unbind reverses this by nulling every field and
 * detaching the click listener; it may run once, and a second call throws IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterMedicalAgendaFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private RegisterMedicalAgendaFragment target;

  /**
   * The save button view, held so unbind can remove its click listener.
   */
  private View view2131296709;

  public RegisterMedicalAgendaFragment_ViewBinding(final RegisterMedicalAgendaFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mEditDoctorName = Utils.findRequiredViewAsType(source, R.id.medical_agenda_doctor_name, "field 'mEditDoctorName'", EditText.class);
    target.mEditSecretariaName = Utils.findRequiredViewAsType(source, R.id.medical_agenda_secreatria_name, "field 'mEditSecretariaName'", EditText.class);
    target.mEditHospitalName = Utils.findRequiredViewAsType(source, R.id.medical_agenda_hospital_name, "field 'mEditHospitalName'", EditText.class);
    target.mEditHospitalCep = Utils.findRequiredViewAsType(source, R.id.medical_agenda_cep_hospital, "field 'mEditHospitalCep'", EditText.class);
    target.mEditHospitalStreet = Utils.findRequiredViewAsType(source, R.id.medical_agenda_hospital_street, "field 'mEditHospitalStreet'", EditText.class);
    target.mEditHospitalNumber = Utils.findRequiredViewAsType(source, R.id.medical_agenda_hospital_number, "field 'mEditHospitalNumber'", EditText.class);
    target.mEditHospitalComplement = Utils.findRequiredViewAsType(source, R.id.medical_agenda_complement, "field 'mEditHospitalComplement'", EditText.class);
    target.mEditHospitalNeighborhood = Utils.findRequiredViewAsType(source, R.id.medical_agenda_neighborhood, "field 'mEditHospitalNeighborhood'", EditText.class);
    target.mEditEspecialidade = Utils.findRequiredViewAsType(source, R.id.medical_agenda_especialidade, "field 'mEditEspecialidade'", EditText.class);
    target.mEditHospitalPhone = Utils.findRequiredViewAsType(source, R.id.medical_agenda_phone, "field 'mEditHospitalPhone'", EditText.class);
    target.mEditHospitalPhoneB = Utils.findRequiredViewAsType(source, R.id.medical_agenda_phone_b, "field 'mEditHospitalPhoneB'", EditText.class);
    target.mEditMailEmail = Utils.findRequiredViewAsType(source, R.id.medical_agenda_main_email, "field 'mEditMailEmail'", EditText.class);
    target.mEditSecondEmail = Utils.findRequiredViewAsType(source, R.id.medical_agenda_second_email, "field 'mEditSecondEmail'", EditText.class);
    target.mEditState = Utils.findRequiredViewAsType(source, R.id.medical_agenda_state, "field 'mEditState'", EditText.class);
    target.mEditCity = Utils.findRequiredViewAsType(source, R.id.medical_agenda_city, "field 'mEditCity'", EditText.class);
    // One lookup serves both the button field and the save method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.register_medical_agenda_button_save, "field 'mButtonRegisterMedicalAgenda' and method 'save'");
    target.mButtonRegisterMedicalAgenda = Utils.castView(view, R.id.register_medical_agenda_button_save, "field 'mButtonRegisterMedicalAgenda'", Button.class);
    view2131296709 = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps runs save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMedicalAgendaFragment target = this.target;
    // Fails fast on a second unbind instead of nulling fields of a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDoctorName = null;
    target.mEditSecretariaName = null;
    target.mEditHospitalName = null;
    target.mEditHospitalCep = null;
    target.mEditHospitalStreet = null;
    target.mEditHospitalNumber = null;
    target.mEditHospitalComplement = null;
    target.mEditHospitalNeighborhood = null;
    target.mEditEspecialidade = null;
    target.mEditHospitalPhone = null;
    target.mEditHospitalPhoneB = null;
    target.mEditMailEmail = null;
    target.mEditSecondEmail = null;
    target.mEditState = null;
    target.mEditCity = null;
    target.mButtonRegisterMedicalAgenda = null;

    // Detaching the listener drops the button's reference to the fragment through the anonymous
    // class.
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
