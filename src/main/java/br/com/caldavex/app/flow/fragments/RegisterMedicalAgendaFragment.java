/*
 * Fragment form that records a medical agenda entry: doctor, secretary, hospital address,
 * specialty, phones and e-mails. After the view is built, a watcher on the CEP field starts an
 * asynchronous address lookup once eight digits are present. The callbacks show and hide a
 * progress indicator, and a "SelecionarPorCEP" result fills street, neighborhood, city and state
 * from the first returned address. Saving copies every field into a new AgendaMedica, gives it an
 * id one above the stored maximum, writes it to the Realm in one transaction and finishes the host
 * activity.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.AgendaMedica;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.RetornoEndereco;

/**
 * Implements the web-service event interface, so the API loaded with this fragment as listener
 * reports request start, result, error and end to the four FensaLio methods below.
 */
public class RegisterMedicalAgendaFragment extends ZDFragment implements IFensaLioEvents {

    public static final String TAG = RegisterMedicalAgendaFragment.class.getSimpleName();

    @BindView(R.id.register_medical_agenda_button_save)
    Button mButtonRegisterMedicalAgenda;

    @BindView(R.id.medical_agenda_doctor_name)
    EditText mEditDoctorName;

    @BindView(R.id.medical_agenda_secreatria_name)
    EditText mEditSecretariaName;

    @BindView(R.id.medical_agenda_hospital_name)
    EditText mEditHospitalName;

    @BindView(R.id.medical_agenda_cep_hospital)
    EditText mEditHospitalCep;

    @BindView(R.id.medical_agenda_hospital_street)
    EditText mEditHospitalStreet;

    @BindView(R.id.medical_agenda_hospital_number)
    EditText mEditHospitalNumber;

    @BindView(R.id.medical_agenda_complement)
    EditText mEditHospitalComplement;

    @BindView(R.id.medical_agenda_neighborhood)
    EditText mEditHospitalNeighborhood;

    @BindView(R.id.medical_agenda_especialidade)
    EditText mEditEspecialidade;

    @BindView(R.id.medical_agenda_phone)
    EditText mEditHospitalPhone;

    @BindView(R.id.medical_agenda_phone_b)
    EditText mEditHospitalPhoneB;

    @BindView(R.id.medical_agenda_main_email)
    EditText mEditMailEmail;

    @BindView(R.id.medical_agenda_second_email)
    EditText mEditSecondEmail;

    @BindView(R.id.medical_agenda_state)
    EditText mEditState;

    @BindView(R.id.medical_agenda_city)
    EditText mEditCity;

    /**
     * Plain field set only through newInstance; it is not put in the arguments bundle.
     */
    private boolean mBackButtonVisible;

    /**
     * Factory that hands notificationEvent to setBackButtonVisible before the fragment is
     * attached.
     */
    public static RegisterMedicalAgendaFragment newInstance(boolean notificationEvent) {
        RegisterMedicalAgendaFragment registerMedicalAgendaFragment = new RegisterMedicalAgendaFragment();
        registerMedicalAgendaFragment.setBackButtonVisible(notificationEvent);
        return registerMedicalAgendaFragment;
    }

    private void setBackButtonVisible(boolean binVisible) {
        mBackButtonVisible = binVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this fragment to loadWSApi so the web-service callbacks land here; requestZipCode
        // calls through mWSApi afterwards.
        loadWSApi(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_medical_agenda, container, false);
        // Fills the @BindView fields and wires the save click; the fields are null until this
        // runs, so onViewCreated, which uses them, must come after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Format masks for CEP and both phones; the lookup watcher added further down strips these
        // mask characters with toOnlyNumber before counting digits.
        mEditHospitalCep.addTextChangedListener(MaskUtil.zipCode(mEditHospitalCep));
        mEditHospitalPhone.addTextChangedListener(MaskUtil.phone(mEditHospitalPhone));
        mEditHospitalPhoneB.addTextChangedListener(MaskUtil.phone(mEditHospitalPhoneB));

        // Every text input except state and city gets an emptyItalic watcher, in step with the
        // italic face applied below.
        mEditDoctorName.addTextChangedListener(MaskUtil.emptyItalic(mEditDoctorName));
        mEditHospitalName.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalName));
        mEditSecretariaName.addTextChangedListener(MaskUtil.emptyItalic(mEditSecretariaName));
        mEditHospitalName.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalName));
        mEditHospitalCep.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalCep));
        mEditHospitalStreet.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalStreet));
        mEditHospitalNumber.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalNumber));
        mEditHospitalComplement.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalComplement));
        mEditHospitalNeighborhood.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalNeighborhood));
        mEditEspecialidade.addTextChangedListener(MaskUtil.emptyItalic(mEditEspecialidade));
        mEditHospitalPhone.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalPhone));
        mEditHospitalPhoneB.addTextChangedListener(MaskUtil.emptyItalic(mEditHospitalPhoneB));
        mEditMailEmail.addTextChangedListener(MaskUtil.emptyItalic(mEditMailEmail));
        mEditSecondEmail.addTextChangedListener(MaskUtil.emptyItalic(mEditSecondEmail));

        // Italic face for the same inputs and the roman face for the save button; state and city
        // keep the layout's face.
        TypefaceUtil.change(mEditDoctorName, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalName, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditSecretariaName, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalName, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalCep, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalStreet, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalNumber, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalComplement, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalNeighborhood, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditEspecialidade, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalPhone, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditHospitalPhoneB, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditMailEmail, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditSecondEmail, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mButtonRegisterMedicalAgenda, "fonts/frutiger_roman.ttf");

        // Looks up the address once a full 8-digit CEP has been typed
        mEditHospitalCep.addTextChangedListener(new TextWatcher() {
            // Lookup guard shared by every call of this watcher; it flips on each request and is
            // cleared by the next eight-digit change.
            boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Returns early on an empty field, before any digit counting.
                String cep = s.toString();

                if (StringUtil.isNullOrEmpty(cep))
                    return;

                // Example: "01310-100" becomes "01310100", eight digits, and goes on; "01310-10"
                // gives seven and returns without a request.
                String zipCode = StringUtil.toOnlyNumber(cep);

                if (StringUtil.isNullOrEmpty(zipCode) || zipCode.length() != 8)
                    return;

                // Trace: the eighth digit arrives with the flag false, so it is set and a request
                // goes out; the next change that still has eight digits finds it true, clears it
                // and sends nothing; the one after that requests again.
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }

                isUpdating = true;
                requestZipCode(zipCode);
            }
        });
    }

    @Override
    public void FensaLioStartedRequest() {
        // Clears any indicator still showing before showing the one for this request.
        dismissProgress();
        showProgress();
    }

    @Override
    public void FensaLioFinished(String s, Object o) {
        // Only the CEP lookup result is handled. Just the first address is used, and a null or
        // empty result leaves the four fields as the user left them.
        if (s.equals("SelecionarPorCEP")) {
            RetornoEndereco retornoEndereco = (RetornoEndereco) o;
            if (retornoEndereco != null && !retornoEndereco.enderecos.isEmpty()) {
                mEditHospitalStreet.setText(retornoEndereco.enderecos.get(0).logradouro);
                mEditHospitalNeighborhood.setText(retornoEndereco.enderecos.get(0).bairro);
                mEditCity.setText(retornoEndereco.enderecos.get(0).cidade);
                mEditState.setText(retornoEndereco.enderecos.get(0).uF);
            }
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // Dismisses here as well as in FensaLioEndedRequest, then logs and shows the generic
        // web-service alert.
        dismissProgress();
        DebugUtil.e(ex);
        showAlertTwo(getString(R.string.text_error_webservice));
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgress();
    }

    /**
     * A failure thrown while starting the request is only logged. No alert is shown, unlike errors
     * delivered to FensaLioFinishedWithException.
     */
    private void requestZipCode(String zipCode) {
        try {
            // The reply comes back asynchronously through FensaLioFinished under the name checked
            // there.
            mWSApi.SelecionarPorCEPAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", zipCode);
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    @OnClick(R.id.register_medical_agenda_button_save)
    protected void save(View view){
        // Manual id: the largest stored id plus one, or 1 when max returns null because no
        // AgendaMedica exists yet. Example: stored ids 3 and 7 give 8.
        Number currentIdNum = mRealm.where(AgendaMedica.class).max("id");

        Number nextId = null;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.longValue() + 1;
        }

        // Setters run on an unmanaged object; only copyToRealmOrUpdate, inside this transaction,
        // writes it.
        mRealm.beginTransaction();
        AgendaMedica agendaMedica = new AgendaMedica();
        agendaMedica.setId(nextId.longValue());
        // Text is stored as typed, mask characters in CEP and phones included, and empty fields
        // are saved as empty strings.
        agendaMedica.setDoctorName(mEditDoctorName.getText().toString());
        agendaMedica.setSecretariaName(mEditSecretariaName.getText().toString());
        agendaMedica.setHospitalName(mEditHospitalName.getText().toString());
        agendaMedica.setHospitalCep(mEditHospitalCep.getText().toString());
        agendaMedica.setHospitalStreet(mEditHospitalStreet.getText().toString());
        agendaMedica.setHospitalNumber(mEditHospitalNumber.getText().toString());
        agendaMedica.setHospitalComplement(mEditHospitalComplement.getText().toString());
        agendaMedica.setHospitalNeighborhood(mEditHospitalNeighborhood.getText().toString());
        agendaMedica.setHospitalCity(mEditCity.getText().toString());
        agendaMedica.setHospitalState(mEditState.getText().toString());
        agendaMedica.setEspecialidade(mEditEspecialidade.getText().toString());
        agendaMedica.setHospitalPhone(mEditHospitalPhone.getText().toString());
        agendaMedica.setHospitalPhoneB(mEditHospitalPhoneB.getText().toString());
        agendaMedica.setMainEmail(mEditMailEmail.getText().toString());
        agendaMedica.setSecondEmail(mEditSecondEmail.getText().toString());

        // Inserts the copy, or overwrites a row with the same primary key; the max-plus-one id
        // keeps it a new row.
        mRealm.copyToRealmOrUpdate(agendaMedica);
        mRealm.commitTransaction();

        // Ends the whole host activity once the commit is done, not just this fragment.
        getActivity().finish();
    }
}
