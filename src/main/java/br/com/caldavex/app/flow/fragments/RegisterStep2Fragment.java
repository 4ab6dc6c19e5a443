/*
 * Collects the second page of registration (name, birth date, sex, email, phones and two opt-in
 * checkboxes), validates it and builds a User that is handed to step 3. The CPF arrives through
 * newInstance and the arguments bundle, and onCreate restores it when the field is empty.
 * onViewCreated sets up input masks, fonts and the Done key. A continue action (button or Done on
 * the last phone field) runs checkFields first, and only when every check passes does
 * continueClick turn the text into Phone and Address objects and navToStep3 swap this fragment for
 * step 3 on the back stack. The request callbacks show and hide a progress indicator and show an
 * error alert.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.RegisterActivity;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.User;
import br.com.caldavex.app.models.classes.enums.PhoneType;
import br.com.caldavex.app.models.classes.enums.Sex;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.Endereco;
import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Second registration step. It validates the personal-data form, builds a User carrying the CPF
 * from the previous step, and hands it to step 3. It also receives the FensaLio request events so
 * it can show progress and errors.
 */
public class RegisterStep2Fragment extends ZDFragment implements IFensaLioEvents {

    public static final String TAG = "RegisterStep2Fragment";

    @BindView(R.id.register_step2_edit_name)
    EditText mEditName;
    @BindView(R.id.register_step2_edit_birthdate)
    EditText mEditBirthDate;
    @BindView(R.id.register_step2_edit_email)
    EditText mEditEmail;
    @BindView(R.id.register_step2_edit_cellphone)
    EditText mEditCellphone;
    @BindView(R.id.register_step2_edit_other_phone)
    EditText mEditOtherPhone;
    @BindView(R.id.register_step2_radio_male)
    RadioButton mRadioMale;
    @BindView(R.id.register_step2_radio_female)
    RadioButton mRadioFemale;
    @BindView(R.id.register_step2_check_news)
    CheckBox mCheckNews;
    @BindView(R.id.register_step2_check_share_info)
    CheckBox mCheckShareInfo;

    // Address
    private ArrayAdapter<AddressState> mAdapterState;
    private ArrayAdapter<AddressCity> mAdapterCity;
    private ArrayAdapter<AddressNeighborhood> mAdapterNeighborhood;
    private List<AddressState> mAddressStates;
    private List<AddressCity> mAddressCities;
    private List<AddressNeighborhood> mAddressNeighborhoods;
    private AddressState mAddressState;
    private AddressCity mAddressCity;
    private AddressNeighborhood mAddressNeighborhood;
    private Endereco mEnderecoRetorno;

    /**
     * CPF collected in the previous step; continueClick copies it into the User unchanged.
     */
    private String mCPF;

    /**
     * Bundle key under which newInstance stores the CPF and onCreate reads it back.
     */
    private static final String ARG_CPF = "cpf";

    /**
     * The CPF is kept in a field set on this instance and also put in the arguments bundle, so it
     * is available again when the system recreates the fragment.
     */
    public static RegisterStep2Fragment newInstance(final String cpf) {
        RegisterStep2Fragment fragment = new RegisterStep2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_CPF, cpf);
        fragment.setArguments(args);
        fragment.setCPF(cpf);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field wins when newInstance or setCPF already set it on this instance; after the
        // system recreates the fragment the field starts null, so the value comes from the
        // arguments instead.
        if (mCPF == null && getArguments() != null) {
            mCPF = getArguments().getString(ARG_CPF);
        }
        // Passes this fragment as the IFensaLioEvents listener, so the callbacks below receive
        // the request events.
        loadWSApi(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_register_step2, container, false);
        // Fills the @BindView fields and wires the continue button; the view fields are null until
        // this runs.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAddressStates = new ArrayList<>();
        mAddressCities = new ArrayList<>();
        mAddressNeighborhoods = new ArrayList<>();

        // The three adapters all draw position 0 in the italic font and every other position in
        // roman; their backing lists start empty here.
        mAdapterState = new ArrayAdapter<AddressState>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressStates) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                if (position == 0) {
                    TypefaceUtil.change(textView, "fonts/frutiger_italic.otf");
                } else {
                    TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
                }
                return textView;
            }
        };
        mAdapterCity = new ArrayAdapter<AddressCity>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressCities) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                if (position == 0) {
                    TypefaceUtil.change(textView, "fonts/frutiger_italic.otf");
                } else {
                    TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
                }
                return textView;
            }
        };
        mAdapterNeighborhood = new ArrayAdapter<AddressNeighborhood>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressNeighborhoods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                if (position == 0) {
                    TypefaceUtil.change(textView, "fonts/frutiger_italic.otf");
                } else {
                    TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
                }

                // The neighborhood adapter also trims the displayed text, so "  Centro " is shown
                // as "Centro"; empty text is left as it is.
                String estado = textView.getText().toString();
                if (!StringUtil.isNullOrEmpty(estado)) {
                    estado = estado.trim();
                    textView.setText(estado);
                }
                return textView;
            }
        };

        // Each field gets a mask watcher plus an emptyItalic watcher; the length checks of 14 in
        // checkFields assume the masked, formatted text these watchers produce.
        mEditBirthDate.addTextChangedListener(MaskUtil.birthDate(mEditBirthDate));
        mEditBirthDate.addTextChangedListener(MaskUtil.emptyItalic(mEditBirthDate));
        mEditCellphone.addTextChangedListener(MaskUtil.phone(mEditCellphone));
        mEditCellphone.addTextChangedListener(MaskUtil.emptyItalic(mEditCellphone));
        mEditOtherPhone.addTextChangedListener(MaskUtil.phone(mEditOtherPhone));
        mEditOtherPhone.addTextChangedListener(MaskUtil.emptyItalic(mEditOtherPhone));
        mEditName.addTextChangedListener(MaskUtil.emptyItalic(mEditName));
        mEditEmail.addTextChangedListener(MaskUtil.emptyItalic(mEditEmail));

        // Done on the last field submits the form the same way as the button; returning true marks
        // the action as handled.
        mEditOtherPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    continueClick();
                    return true;
                }
                return false;
            }
        });

        // Fontes
        TypefaceUtil.change(mEditName, "fonts/frutiger_italic.otf");
        // Edit texts start in italic, while radio buttons, checkboxes and the button use roman.
        TypefaceUtil.change(mEditBirthDate, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditEmail, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditCellphone, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditOtherPhone, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mRadioMale, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mRadioFemale, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mCheckNews, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mCheckShareInfo, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change((Button) view.findViewById(R.id.register_step2_button_continue), "fonts/frutiger_roman.ttf");
    }

    @Override
    public void onResume() {

        super.onResume();
        ((RegisterActivity) getActivity()).activeButton(R.id.register_button_personal_data, R.id.register_button_drugs);
    }

    @Override
    public void FensaLioStartedRequest() {
        // Closes any indicator already up before showing a new one.
        dismissProgress();
        showProgress();
    }

    @Override
    public void FensaLioFinished(String s, Object o) {

        if (mRealm != null && mRealm.isClosed()) {
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // The exception is only logged; the user sees a generic web-service error alert.
        DebugUtil.e(e);
        showAlertTwo(getString(R.string.text_error_webservice));
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgress();
    }

    @OnClick(R.id.register_step2_button_continue)
    public void continueClick() {

        // checkFields has already shown an alert for the first failing field, so nothing is built.
        if (!checkFields()) {
            return;
        }

        String name = mEditName.getText().toString().trim();
        String birthDateStr = mEditBirthDate.getText().toString().trim();
        // checkFields guarantees one radio is checked, so anything other than male means female.
        Sex sex = mRadioMale.isChecked() ? Sex.MALE : Sex.FEMALE;
        // Email is lowercased and trimmed but not validated by checkFields.
        String email = mEditEmail.getText().toString().toLowerCase().trim();

        String cellPhone = mEditCellphone.getText().toString().trim();
        String phone1 = "";
        String phone2 = mEditOtherPhone.getText().toString().trim();

        List<Phone> phones = new ArrayList<>();
        String num;

        // CellPhone
        num = StringUtil.toOnlyNumber(cellPhone);
        Phone phone = new Phone();
        phone.setDdd(num.substring(0, 2));
        phone.setNumber(num.substring(2));
        phone.setType(PhoneType.MOBILE);
        phones.add(phone);

        // Phone 1
        if (!StringUtil.isNullOrEmpty(phone1)) {
            num = StringUtil.toOnlyNumber(phone1);
            phone = new Phone();
            phone.setDdd(num.substring(0, 2));
            phone.setNumber(num.substring(2));
            phone.setType(PhoneType.PHONE);
            phones.add(phone);
        }

        // Phone 2
        if (!StringUtil.isNullOrEmpty(phone2)) {
            num = StringUtil.toOnlyNumber(phone2);
            phone = new Phone();
            phone.setDdd(num.substring(0, 2));
            phone.setNumber(num.substring(2));
            phone.setType(PhoneType.OTHER);
            phones.add(phone);
        }

        Address address = new Address();
        // Takes the next primary key for Address from RealmPKFactory; the street fields are stored
        // empty.
        address.setId(RealmPKFactory.getInstance().nextKey(Address.class));
        address.setStreet("");
        address.setNumber("");
        address.setComplement("");
        address.setZipCode(StringUtil.toOnlyNumber(""));

        User user = new User();
        user.setReceiveNews(mCheckNews.isChecked());
        user.setShareInfo(mCheckShareInfo.isChecked());
        user.setCpf(mCPF);
        user.setName(name);
        // Spaces from the mask are removed, so "01 / 02 / 1990" is stored as "01/02/1990".
        user.setBirthDateStr(birthDateStr.replaceAll(" ", ""));
        user.setSex(sex);
        user.setEmail(email);
        user.setAddress(address);
        user.setPhones(phones);

        navToStep3(user);
    }

    /**
     * Checks run in form order (name, birth date, sex, cellphone, other phone) and stop at the
     * first failure, after showing exactly one alert.
     */
    private boolean checkFields() {

        // Name
        String val = mEditName.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(val)) {
            showAlertTwo(getString(R.string.text_fill_name));
            return false;
        } else if (!val.contains(" ")) {
            showAlertTwo(getString(R.string.text_error_fill_fullname));
            return false;
        }

        // Birth Date
        val = mEditBirthDate.getText().toString().trim();
        LocalDate date;
        if (StringUtil.isNullOrEmpty(val)) {
            showAlertTwo(getString(R.string.text_fill_birthdate));
            return false;
        } else if (val.length() < 14) {
            showAlertTwo(getString(R.string.text_fill_birthdate2));
            return false;
        } else {
            try {
                // Parsing rejects well-formed but impossible dates such as "31 / 02 / 2000", which
                // throw and show the invalid-date alert.
                date = LocalDate.parse(val,
                        DateTimeFormat.forPattern("dd / MM / yyyy"));
            } catch (Exception e) {
                showAlertTwo(getString(R.string.text_invalid_birthdate));
                return false;
            }
        }
        // isAfter is strict, so today's date is accepted and only future dates are rejected.
        if (date.isAfter(LocalDate.now())) {
            showAlertTwo(getString(R.string.text_error_future_birthdate));
            return false;
        }

        // Gender
        if ((mRadioMale.isChecked() ? Sex.MALE : mRadioFemale.isChecked() ? Sex.FEMALE : null) == null) {
            showAlertTwo(getString(R.string.text_fill_sex));
            return false;
        }

        // Cellphone number
        val = mEditCellphone.getText().toString().trim();
        // The cellphone is mandatory; an empty or partially typed number fails.
        if (StringUtil.isNullOrEmpty(val) || val.length() < 14) {
            showAlertTwo(getString(R.string.text_fill_cellphone));
            return false;
        }

        // Other phone
        val = mEditOtherPhone.getText().toString().trim();
        // The other phone is optional; empty passes, but a partial entry shorter than 14
        // characters fails.
        if (!StringUtil.isNullOrEmpty(val) && val.length() < 14) {
            showAlertTwo(getString(R.string.text_fill_other_phone));
            return false;
        }

        return true;
    }

    private void navToStep3(User user) {

        // Assumes the host activity is a RegisterActivity; any other host throws
        // ClassCastException here.
        RegisterActivity activity = (RegisterActivity) getActivity();
        activity.activeButton(R.id.register_button_drugs, R.id.register_button_personal_data);

        // Removing this fragment and adding step 3 happen in one back-stack transaction, so
        // pressing Back reverses it and brings this fragment back.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .remove(RegisterStep2Fragment.this)
                .add(R.id.register_frame_container, RegisterStep3Fragment.newInstance(user), "RegisterStep3Fragment")
                .addToBackStack("RegisterStep3Fragment")
                .commit();
    }

    /**
     * newInstance calls this; a value set after onCreate still replaces the CPF used by
     * continueClick.
     */
    public void setCPF(String cpf) {
        mCPF = cpf;
    }
}
