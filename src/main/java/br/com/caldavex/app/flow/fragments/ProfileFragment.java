/*
 * Shows the signed-in user's profile (name, birth date, sex, email, mobile and other phone),
 * read-only until the edit link turns the fields on, then validates them, sends them through the
 * asynchronous web-service client and saves them locally once the server accepts them. Address
 * data runs as a chain: onResume calls refreshStates, which reads cached states from Realm or
 * requests them, and each level then feeds the next (state, city, neighborhood) in the same way.
 * Every web-service reply lands in the finished callback, which caches the list in a Realm
 * transaction and calls the matching refresh again. The selected state, city and neighborhood
 * objects and the mState, mCity and mNeighborhoods strings are shared by the chain, the zip code
 * lookup and the save request. The delete-account link sends an anonymization request; the alert
 * shown on its reply asks the host activity to log out.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.enums.PhoneType;
import br.com.caldavex.app.models.classes.enums.Sex;
import br.com.caldavex.app.utils.DateUtil;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.DrugUtil;
import br.com.caldavex.app.utils.JSONUtil;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.Bairro;
import com.FensaLio.WebServices.Zodiac.Cidade;
import com.FensaLio.WebServices.Zodiac.Endereco;
import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.Retorno;
import com.FensaLio.WebServices.Zodiac.RetornoBairros;
import com.FensaLio.WebServices.Zodiac.RetornoCidades;
import com.FensaLio.WebServices.Zodiac.RetornoEndereco;
import com.FensaLio.WebServices.Zodiac.RetornoUF;
import com.FensaLio.WebServices.Zodiac.SolicitarAnonimizacaoResult;
import com.FensaLio.WebServices.Zodiac.UF;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the web-service event interface so that request start, finish, error and end arrive
 * here; mUser, mRealm, mWSApi and the progress and alert helpers come from the ZDFragment base.
 */
public class ProfileFragment extends ZDFragment implements IFensaLioEvents {

    public static final String TAG = "ProfileFragment";

    /**
     * Views bound by ButterKnife in onCreateView; they stay null until then, so only onViewCreated
     * and later callbacks touch them.
     */
    @BindView(R.id.profile_text_edit_save)
    TextView mTextEditSave;
    @BindView(R.id.profile_button_save)
    Button mButtonSave;
    @BindView(R.id.profile_edit_name)
    EditText mEditName;
    @BindView(R.id.profile_edit_birthdate)
    EditText mEditBirthDate;
    @BindView(R.id.profile_radio_female)
    RadioButton mRadioFemale;
    @BindView(R.id.profile_radio_male)
    RadioButton mRadioMale;
    /**
     * Besides holding the email, this field's enabled state is the edit-mode flag read by
     * toggleFields and editSaveClick.
     */
    @BindView(R.id.profile_edit_email)
    EditText mEditEmail;
    @BindView(R.id.profile_edit_cellphone)
    EditText mEditCellphone;
    @BindView(R.id.profile_edit_other_phone)
    EditText mEditOtherPhone;

    /**
     * Backing lists handed to the three adapters; they are cleared and refilled in place, so the
     * adapters keep seeing the same list objects and only need notifyDataSetChanged.
     */
    private List<AddressState> mAddressStates;
    private List<AddressCity> mAddressCities;
    private List<AddressNeighborhood> mAddressNeighborhoods;

    private ArrayAdapter<AddressState> mAdapterState;
    private ArrayAdapter<AddressCity> mAdapterCity;
    private ArrayAdapter<AddressNeighborhood> mAdapterNeighborhood;

    /**
     * Current selection in the state, city and neighborhood chain; refreshCities returns early
     * while mAddressState is null, and the neighborhood query and requests read mAddressCity.
     */
    private AddressState mAddressState;
    private AddressCity mAddressCity;
    private AddressNeighborhood mAddressNeighborhood;

    /**
     * Host activity when it implements ProfileFragmentInterface; otherwise it stays null.
     */
    private ProfileFragmentInterface listener;

    /**
     * Address parts sent on save and written to the local address by saveUser; they start from the
     * user's saved address and are overwritten by a successful zip code lookup.
     */
    private String mCity;
    private String mState;
    private String mNeighborhoods;

    /**
     * Address from a zip code lookup or a SelecionarPorCEP reply;
     * requestAddressCityAndNeighborhood matches its uF, cidade and bairro against the cache, and
     * it is cleared one second after a full match.
     */
    private Endereco mEnderecoRetorno;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this fragment as the event receiver, so every later request made through mWSApi
        // reports back to the callbacks below.
        loadWSApi(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Binding happens before the view is returned so onViewCreated finds every annotated field
        // set.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lists are created before the adapters because each adapter keeps a reference to its
        // list.
        mAddressStates = new ArrayList<>();
        mAddressCities = new ArrayList<>();
        mAddressNeighborhoods = new ArrayList<>();

        // Each adapter overrides getView only to apply the roman font to the row it returns.
        mAdapterState = new ArrayAdapter<AddressState>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressStates) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                TypefaceUtil.change(view, "fonts/frutiger_roman.ttf");
                return view;
            }
        };

        mAdapterCity = new ArrayAdapter<AddressCity>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressCities) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                TypefaceUtil.change(view, "fonts/frutiger_roman.ttf");
                return view;
            }
        };

        mAdapterNeighborhood = new ArrayAdapter<AddressNeighborhood>(getActivity(), R.layout.adapter_spinner, android.R.id.text1, mAddressNeighborhoods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                TypefaceUtil.change(view, "fonts/frutiger_roman.ttf");
                return view;
            }
        };

        // Format watchers go on first, then MaskUtil.emptyItalic watchers on the same fields;
        // TextView runs text watchers in the order they were added.
        mEditBirthDate.addTextChangedListener(MaskUtil.birthDate(mEditBirthDate));
        mEditCellphone.addTextChangedListener(MaskUtil.phone(mEditCellphone));
        mEditOtherPhone.addTextChangedListener(MaskUtil.phone(mEditOtherPhone));

        mEditName.addTextChangedListener(MaskUtil.emptyItalic(mEditName));
        mEditBirthDate.addTextChangedListener(MaskUtil.emptyItalic(mEditBirthDate));
        mEditEmail.addTextChangedListener(MaskUtil.emptyItalic(mEditEmail));
        mEditCellphone.addTextChangedListener(MaskUtil.emptyItalic(mEditCellphone));
        mEditOtherPhone.addTextChangedListener(MaskUtil.emptyItalic(mEditOtherPhone));

        // Email and other phone start in the italic font, the same asset the empty-field watchers
        // work with.
        TypefaceUtil.change(mEditEmail, "fonts/frutiger_italic.otf");
        TypefaceUtil.change(mEditOtherPhone, "fonts/frutiger_italic.otf");

        // Without a signed-in user there is nothing to show, so the host activity is closed and
        // the return stops before mUser is dereferenced.
        if (mUser == null) {
            getActivity().finish();
            return;
        }

        String name = mUser.getName();
        mEditName.setText(name);

        String birthDate = mUser.getBirthDateStr();
        mEditBirthDate.setText(birthDate);

        Sex sex = mUser.getSex();
        if (sex == Sex.MALE)
            mRadioMale.setChecked(true);
        else
            mRadioFemale.setChecked(true);

        String email = mUser.getEmail();
        if (!StringUtil.isNullOrEmpty(email))
            mEditEmail.setText(email);

        // Copied so that a save without a zip code lookup resends the address the user already
        // has.
        mCity = mUser.getAddress().getCity();
        mState = mUser.getAddress().getState();
        mNeighborhoods = mUser.getAddress().getNeighborhood();

        // Landline (PHONE) entries are skipped, the MOBILE entry fills the cellphone field and any
        // other type fills the other-phone field; with several non-mobile phones the last one in
        // the list wins. Numbers are reduced with StringUtil.toOnlyNumber before the mask watchers
        // see them.
        for (Phone phone : mUser.getPhones()) {
            String number = StringUtil.toOnlyNumber(phone.toString());

            switch (phone.getType()) {
                case PHONE:
                    break;
                case MOBILE:
                    mEditCellphone.setText(number);
                    break;
                default:
                    mEditOtherPhone.setText(number);
                    break;
            }
        }

        TypefaceUtil.change(mRadioMale, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mRadioFemale, "fonts/frutiger_roman.ttf");

        // toggleFields flips every field to the opposite of the email field's current enabled
        // state; this single call sets the starting mode that editSaveClick later reads from
        // mEditEmail.isEnabled().
        toggleFields();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the address chain is re-read from Realm, or re-requested when
        // the cache is empty.
        refreshStates();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When the host does not implement the interface, listener is left null.
        if (context instanceof ProfileFragmentInterface) {
            listener = (ProfileFragmentInterface) context;
        }
    }

    /* Overrides */

    @Override
    public void FensaLioStartedRequest() {
        // Any progress indicator still showing is dismissed before a new one is shown for the
        // starting request; FensaLioEndedRequest dismisses it again.
        dismissProgress();
        showProgress();
    }

    @Override
    public void FensaLioFinished(String methodName, Object data) {
        // Every reply, including those that never touch Realm, is dropped while mRealm is null.
        if (mRealm == null) return;

        // Replies are told apart by method name; all names match exactly except
        // SolicitarAnonimizacao, which is compared ignoring case.
        if (methodName.equals("ListarCidades")) {
            RetornoCidades retorno = (RetornoCidades) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                // copyToRealmOrUpdate needs a primary key on the model and replaces a stored row
                // with the same key, so repeating a request refreshes the cache instead of
                // duplicating rows.
                mRealm.beginTransaction();

                for (Cidade cidade : retorno.listaCidades) {
                    AddressCity addressCity = new AddressCity();

                    addressCity.setId(cidade.codigo);
                    addressCity.setName(cidade.nome);
                    // Cities are linked to the state selected when the reply arrives, which is
                    // what the state.uf filter in refreshCities and
                    // requestAddressCityAndNeighborhood queries on.
                    addressCity.setState(mAddressState);

                    mRealm.copyToRealmOrUpdate(addressCity);
                }

                mRealm.commitTransaction();

                // An empty list would send refreshCities straight back into requestCities,
                // repeating the same request, so the refresh only follows a non-empty reply.
                if (!retorno.listaCidades.isEmpty())
                    refreshCities();
            }
            else {
                // On a failed status nothing is cached and the selection stays as it was.
                String message = getString(R.string.text_error_city);
                showAlertTwo(message);
            }
        }
        else if (methodName.equals("ListarUFTodos")) {
            RetornoUF retorno = (RetornoUF) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                mRealm.beginTransaction();

                for (UF model : retorno.listaUF) {
                    AddressState addressState = new AddressState();

                    addressState.setUf(model.uf);
                    addressState.setName(model.descricao);

                    mRealm.copyToRealmOrUpdate(addressState);
                }

                mRealm.commitTransaction();

                // Re-reading the states also restarts the chain toward cities and neighborhoods.
                refreshStates();
            }
            else {
                String message = getString(R.string.text_error_uf);
                showAlertTwo(message);
            }
        }
        else if (methodName.equals("ListarBairros")) {
            RetornoBairros retorno = (RetornoBairros) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                mRealm.beginTransaction();

                for (Bairro bairro : retorno.listaBairros) {
                    AddressNeighborhood addressNeighborhood = new AddressNeighborhood();

                    addressNeighborhood.setId(bairro.codigo);
                    addressNeighborhood.setName(bairro.descricao);
                    // Neighborhoods are linked to the city selected when the reply arrives;
                    // refreshNeighborhoods filters on city.id.
                    addressNeighborhood.setCity(mAddressCity);

                    mRealm.copyToRealmOrUpdate(addressNeighborhood);
                }

                mRealm.commitTransaction();

                // Same guard as for cities: an empty reply does not call refreshNeighborhoods,
                // which would otherwise request again.
                if (!retorno.listaBairros.isEmpty())
                    refreshNeighborhoods();
            }
            else {
                String message = getString(R.string.text_error_neighborhoods);
                showAlertTwo(message);
            }
        }
        else if (methodName.equals("CadastrarPaciente")) {
            // Any reply that is not a Retorno counts as a failed registration.
            if (!(data instanceof Retorno)) {
                String message = getString(R.string.text_error_register);
                showAlertTwo(message);
            }
            else {
                Retorno retorno = (Retorno) data;

                if (RequestUtil.isSuccess(retorno.status)) {
                    // The local profile is rebuilt from the fields, then toggleFields switches
                    // them back to read-only; they were enabled because the save button only sends
                    // in edit mode.
                    saveUser();
                    toggleFields();

                    String message = getString(R.string.text_alert_edit_data);
                    String buttonText = getString(R.string.text_ok);

                    AlertFragment
                            .newInstance(message, buttonText, true)
                            .show(getFragmentManager(), "AlertTwoFragment");
                }
                else {
                    String message = getString(R.string.text_error_register);
                    showAlertTwo(message);
                }
            }
        }
        else if (methodName.equals("SelecionarPorCEP")) {
            RetornoEndereco retorno = (RetornoEndereco) data;

            if (RequestUtil.isSuccess(retorno.status)) {
                if (!retorno.enderecos.isEmpty()) {
                    // Only the first returned address is used; the others are ignored.
                    mEnderecoRetorno = retorno.enderecos.get(0);

                    requestAddressCityAndNeighborhood();
                }
            }
        }
        else if (methodName.equalsIgnoreCase("SolicitarAnonimizacao")) {
            SolicitarAnonimizacaoResult result = (SolicitarAnonimizacaoResult) data;

            // The alert text is fixed and does not depend on the result; the result's message is
            // only written to the log. Its button calls didLogout on the host listener.
            AlertFragment.newInstance("Solicitação de exclusão enviada com sucesso", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.didLogout();
                    }
                }, true).show(getParentFragmentManager(), "ALERT");

            Log.e("result", "Result " + result.getMensagem());
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        // Any exception from a request is logged and answered with the generic web-service error
        // alert.
        DebugUtil.e(e);

        String message = getString(R.string.text_error_webservice);
        showAlertTwo(message);
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgress();
    }

    /* Actions */

    @OnClick(R.id.profile_text_delete_account)
    public void deleteAccouhtClick(View view) {
        Log.e("DELETAR", "DELETAR");

        // Channel and reason travel as a JSON string; put with non-null keys and string values
        // does not throw, so the catch is never reached for these two entries.
        JSONObject json = new JSONObject();
        try {
            json.put("canal", "Mobile");
            json.put("motivoExclusao", "pedido");
        } catch (JSONException e) {

        }
        // The request date is the current time formatted with DateUtil.ISO.
        String date = DateUtil.formatterDate(new Date(), DateUtil.ISO);

        try {
            // Sends the user's CPF, email, name, the date and the JSON payload; an exception while
            // sending is caught without any alert.
            mWSApi.DeleteAccountAsync(mUser.getCpf(), mUser.getEmail(), mUser.getName(), date, json.toString());
        } catch (Exception e) {

        }

    }

    /**
     * Both views share this handler and each acts in one mode only: the save button while the
     * fields are enabled, the edit text while they are disabled. For example, in view mode tapping
     * edit enables the fields and focuses the name; tapping save then validates and sends, and the
     * fields stay enabled until a successful reply.
     */
    @OnClick({R.id.profile_button_save, R.id.profile_text_edit_save})
    public void editSaveClick(View view) {
        if (view.getId() == R.id.profile_button_save && mEditEmail.isEnabled()) {
            if (checkFields()) {
                // Name and email are lowercased and trimmed, the same normalization saveUser
                // applies, so the server and the local copy agree.
                String name = mEditName.getText().toString().toLowerCase().trim();
                String birthDate = mEditBirthDate.getText().toString().trim();
                String email = mEditEmail.getText().toString().toLowerCase().trim();
                String cellphone = StringUtil.toOnlyNumber(mEditCellphone.getText().toString().trim());
                String otherPhone = StringUtil.toOnlyNumber(mEditOtherPhone.getText().toString().trim());
                String reference = "";
                String number = "";

                // Removes the spaces the date format carries, so "01 / 02 / 1990", the shape
                // checkFields accepts, is sent as "01/02/1990".
                birthDate = birthDate.replaceAll(" ", "");

                String sex = "";

                if (mRadioMale.isChecked())
                    sex = "M";
                else
                    sex = "F";

                // Cards go as an empty element, while medications come from the user's stored list
                // as XML.
                String cardsXML = "<cartoes></cartoes>";

                String drugs = DrugUtil.toXML(mUser.getDrugs());

                try {
                    // Both number and reference are empty, so the address line argument is
                    // String.format("%s, %s", "", "") which gives ", "; neighborhood, city and
                    // state come from the shared fields, which hold the saved address or the last
                    // zip lookup.
                    mWSApi.CadastrarPacienteAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD",
                            mUser.getCpf(),
                            name,
                            birthDate,
                            "1",
                            String.format("%s, %s", number, reference),
                            "",
                            mNeighborhoods,
                            mCity,
                            mState,
                            "",
                            "",
                            sex,
                            email,
                            "n",
                            drugs,
                            3,
                            true,
                            9,
                            true,
                            cardsXML,
                            otherPhone,
                            cellphone,
                            "");
                }
                catch (Exception ex) {
                    // A send failure is only logged; no alert appears and the fields stay in edit
                    // mode.
                    DebugUtil.e(ex);
                }
            }
        }
        else if (view.getId() == R.id.profile_text_edit_save && !mEditEmail.isEnabled()) {
            // Entering edit mode enables every field, and focus goes to the name.
            toggleFields();
            mEditName.requestFocus();
        }
    }

    /* Methods */

    private void saveUser() {
        // Reads the fields again after the server accepted them and applies the same lowercasing
        // and trimming as editSaveClick.
        String name = mEditName.getText().toString().toLowerCase().trim();
        String birthDate = mEditBirthDate.getText().toString().trim();
        Sex sex = (mRadioMale.isChecked()) ? Sex.MALE : Sex.FEMALE;
        String email = mEditEmail.getText().toString().toLowerCase().trim();
        String cellphone = StringUtil.toOnlyNumber(mEditCellphone.getText().toString().trim());
        String otherPhone = StringUtil.toOnlyNumber(mEditOtherPhone.getText().toString().trim());

        List<Phone> phones = mUser.getPhones();

        Phone otherPhoneDelete = null;

        boolean deleteOtherPhone = false;
        boolean hasOtherPhone = false;

        // Each MOBILE entry is updated in place, with the first two digits as DDD and the rest as
        // the number, e.g. "11987654321" gives DDD "11" and number "987654321"; substring needs at
        // least two digits, which the length check in checkFields provides. A non-mobile,
        // non-PHONE entry is marked for removal when the other-phone field is empty, otherwise it
        // is updated and retyped OTHER.
        for (Phone phone : phones) {
            switch (phone.getType()) {
                case PHONE:
                    break;
                case MOBILE:
                    cellphone = StringUtil.toOnlyNumber(cellphone);
                    phone.setDdd(cellphone.substring(0, 2));
                    phone.setNumber(cellphone.substring(2));
                    phone.setType(PhoneType.MOBILE);
                    break;
                default:
                    if (StringUtil.isNullOrEmpty(otherPhone)) {
                        deleteOtherPhone = true;
                        hasOtherPhone = true;
                        otherPhoneDelete = phone;
                    }
                    else {
                        otherPhone = StringUtil.toOnlyNumber(otherPhone);
                        phone.setDdd(otherPhone.substring(0, 2));
                        phone.setNumber(otherPhone.substring(2));
                        phone.setType(PhoneType.OTHER);
                        hasOtherPhone = true;
                    }
                    break;
            }
        }

        // The removal waits until the loop has ended, because changing the list inside the
        // for-each would break the iteration; only the last marked phone is removed.
        if (deleteOtherPhone) {
            phones.remove(otherPhoneDelete);
        }
        else {
            // A new OTHER phone is added only when the user had none and typed one.
            if (!hasOtherPhone && !StringUtil.isNullOrEmpty(otherPhone)) {
                otherPhone = StringUtil.toOnlyNumber(otherPhone);
                Phone phone = new Phone();
                phone.setDdd(otherPhone.substring(0, 2));
                phone.setNumber(otherPhone.substring(2));
                phone.setType(PhoneType.OTHER);
                phones.add(phone);
            }
        }

        // Street, number, complement and zip code are cleared, and city, state and neighborhood
        // take the shared fields, so a zip lookup made before saving ends up in the local address.
        Address address = mUser.getAddress();
        address.setStreet("");
        address.setNumber("");
        address.setComplement("");
        address.setZipCode(StringUtil.toOnlyNumber(""));
        address.setCity(mCity);
        address.setState(mState);
        address.setNeighborhood(mNeighborhoods);

        mUser.setName(name);
        mUser.setBirthDateStr(birthDate.replaceAll(" ", ""));
        mUser.setSex(sex);
        mUser.setEmail(email);
        mUser.setAddress(address);
        mUser.setPhones(phones);

        // The session manager receives the updated profile so later screens see the new data.
        ZDApplication.getSessionManager().setCurrentProfile(mUser);
    }

    /**
     * Reads cached states sorted by name and stores detached copies for the adapter, then selects
     * the state whose uf equals the saved address state, compared case-sensitively. If none
     * matches, mAddressState keeps its earlier value (null on the first run) and refreshCities
     * returns at once. An empty cache triggers requestStates, whose reply calls this method again.
     */
    private void refreshStates() {
        RealmResults<AddressState> states = mRealm.where(AddressState.class).findAllSorted("name", Sort.ASCENDING);

        if (!states.isEmpty()) {
            mAddressStates.clear();
            mAddressStates.addAll(mRealm.copyFromRealm(states));
            mAdapterState.notifyDataSetChanged();

            Address address = mUser.getAddress();

            int selectedPosition = -1;

            for (AddressState addressState : mAddressStates) {
                if (addressState.getUf().equals(address.getState())) {
                    selectedPosition = mAddressStates.indexOf(addressState);
                    mAddressState = addressState;
                    break;
                }
            }

            refreshCities();
        }
        else {
            requestStates();
        }
    }

    /**
     * Cities are filtered by the selected state's uf and the first one becomes the default
     * selection. When the saved address has no city the chain stops before neighborhoods;
     * otherwise the city whose lowercased name equals the saved one is selected, and with no match
     * the neighborhoods load for the first city.
     */
    private void refreshCities() {
        if (mAddressState == null) return;

        RealmResults<AddressCity> cities = mRealm.where(AddressCity.class)
                .equalTo("state.uf", mAddressState.getUf()).findAllSorted("name", Sort.ASCENDING);

        if (!cities.isEmpty()) {
            mAddressCities.clear();
            mAddressCities.addAll(mRealm.copyFromRealm(cities));
            mAddressCity = mAddressCities.get(0);
            mAdapterCity.notifyDataSetChanged();

            Address address = mUser.getAddress();

            if (StringUtil.isNullOrEmpty(address.getCity())) return;

            int selectedPosition = -1;

            for (AddressCity addressCity : mAddressCities) {
                if (addressCity.getName().toLowerCase().equals(address.getCity().toLowerCase())) {
                    selectedPosition = mAddressCities.indexOf(addressCity);
                    mAddressCity = addressCity;
                    break;
                }
            }

            refreshNeighborhoods();
        }
        else {
            requestCities(mAddressState.getUf());
        }
    }

    /**
     * Expects mAddressCity to be set; each caller here runs after refreshCities or the zip
     * matching has assigned it.
     */
    private void refreshNeighborhoods() {
        RealmResults<AddressNeighborhood> neighborhoods = mRealm.where(AddressNeighborhood.class)
                .equalTo("city.id", mAddressCity.getId()).findAllSorted("name", Sort.ASCENDING);

        if (!neighborhoods.isEmpty()) {
            mAddressNeighborhoods.clear();
            mAddressNeighborhoods.addAll(mRealm.copyFromRealm(neighborhoods));
            mAddressNeighborhood = mAddressNeighborhoods.get(0);
            mAdapterNeighborhood.notifyDataSetChanged();

            Address address = mUser.getAddress();

            int selectedPosition = -1;

            // Names are compared after lowercasing, and an empty saved neighborhood skips the
            // search.
            if (!StringUtil.isNullOrEmpty(address.getNeighborhood())) {
                for (AddressNeighborhood addressNeighborhood : mAddressNeighborhoods) {
                    if (addressNeighborhood.getName().toLowerCase().equals(address.getNeighborhood().toLowerCase())) {
                        selectedPosition = mAddressNeighborhoods.indexOf(addressNeighborhood);
                        mAddressNeighborhood = addressNeighborhood;
                        break;
                    }
                }
            }

            // selectedPosition also stays -1 when the saved neighborhood is empty, so a dummy with
            // that empty name is added too.
            if (selectedPosition == -1) {
                // Bairro do usuário não está na lista: adiciona um bairro dummy com o nome salvo no endereço
                AddressNeighborhood addressNeighborhood = AddressNeighborhood.dummy(mUser.getAddress().getNeighborhood());
                mAddressNeighborhoods.add(addressNeighborhood);
                mAdapterNeighborhood.notifyDataSetChanged();
            }
        }
        else {
            // An empty cache asks the server; the reply refreshes this list only when it holds at
            // least one neighborhood.
            requestNeighborhoods(mAddressState.getUf(), mAddressCity.getId());
        }
    }

    /**
     * Every field follows the inverse of the email field's state, so all of them must be switched
     * together or the mode checks in editSaveClick and checkFields would disagree with what the
     * user sees.
     */
    private void toggleFields() {
        boolean hasEnabled = !mEditEmail.isEnabled();

        mEditName.setEnabled(hasEnabled);
        mEditBirthDate.setEnabled(hasEnabled);
        mEditEmail.setEnabled(hasEnabled);
        mEditCellphone.setEnabled(hasEnabled);
        mEditOtherPhone.setEnabled(hasEnabled);
        mRadioMale.setEnabled(hasEnabled);
        mRadioFemale.setEnabled(hasEnabled);
    }

    /* Requests */

    private void requestStates() {
        try {
            // Each reply arrives in FensaLioFinished under the method name and is cached there.
            mWSApi.ListarUFTodosAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9");
        }
        catch (Exception ex) {
            DebugUtil.e(ex);
        }
    }

    private void requestCities(String uf) {
        try {
            // The uf selects the cities to list; the reply is cached under mAddressState when it
            // arrives.
            mWSApi.ListarCidadesAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9", uf);
        }
        catch (Exception ex) {
            DebugUtil.e(ex);
        }
    }

    private void requestNeighborhoods(String uf, long cityId) {
        try {
            // The city id is sent as text, before the uf.
            mWSApi.ListarBairrosAsync("YOUR_WS_USER", "YOUR_WS_PASSWORD", "9", String.valueOf(cityId), uf);
        }
        catch (Exception ex) {
            DebugUtil.e(ex);
        }
    }

    /**
     * Posts the zip code with the lookup action, then walks the JSON reply: Status must be "0",
     * Enderecos must hold an Endereco object, and UF, Cidade and Bairro must all be non-empty, or
     * an invalid-zip alert is shown. Accents are stripped from city and neighborhood before they
     * are stored in mEnderecoRetorno and in the fields sent on save.
     */
    private void requestZipCode(String cep) {
        showProgress();

        String method = "selecionarPorCEP";

        Map<String, String> parameters = new HashMap<>();
        parameters.put("cep", cep);
        parameters.put("acao", method);

        RequestUtil.request(getContext(), Request.Method.POST, "https://api.example/ajax", parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A response that arrives while mRealm is null is dropped before any view or
                // string is used.
                if (mRealm == null)
                    return;

                dismissProgress();

                int c = (int) JSONUtil.get(response, "Codigo");
                String status = (String) JSONUtil.get(response, "Status");

                if (StringUtil.isNullOrEmpty(status) || Integer.valueOf(status) != 0 || JSONUtil.isNullOrHasnt(response, "Enderecos")) {
                    // Error zip code invalid
                    String message = getString(R.string.text_error_zipcode_invalid);
                    showAlertTwo(message);

                    return;
                }

                JSONObject enderecos = (JSONObject) JSONUtil.get(response, "Enderecos");

                if (JSONUtil.isNullOrHasnt(enderecos, "Endereco")) {
                    // Error zip code invalid
                    String message = getString(R.string.text_error_zipcode_invalid);
                    showAlertTwo(message);

                    return;
                }

                JSONObject enderecoResumido = (JSONObject) JSONUtil.get(enderecos, "Endereco");

                String uf = (String) JSONUtil.getOrNull(enderecoResumido, "UF");
                String cidade = (String) JSONUtil.getOrNull(enderecoResumido, "Cidade");
                String bairro = (String) JSONUtil.getOrNull(enderecoResumido, "Bairro");

                if (StringUtil.isNullOrEmpty(uf, cidade, bairro)) {
                    // Error zip code invalid
                    String message = getString(R.string.text_error_zipcode_invalid);
                    showAlertTwo(message);

                    return;
                }

                String logradouro = (String) JSONUtil.getOrNull(enderecoResumido, "Logradouro");
                String numero = (String) JSONUtil.getOrNull(enderecoResumido, "Numero");
                String complemento = (String) JSONUtil.getOrNull(enderecoResumido, "Complemento");

                Endereco endereco = new Endereco();
                endereco.uF = uf;
                endereco.cidade = StringUtil.removerAcentos(cidade);
                endereco.bairro = StringUtil.removerAcentos(bairro);
                endereco.logradouro = logradouro;
                endereco.numero = numero;
                endereco.complemento = complemento;

                mEnderecoRetorno = endereco;

                mState = uf;
                mCity = StringUtil.removerAcentos(cidade);
                mNeighborhoods = StringUtil.removerAcentos(bairro);

                // The cached selections are only re-matched when the reply carries both a number
                // and a complement; otherwise only the shared strings change.
                if (!StringUtil.isNullOrEmpty(mEnderecoRetorno.numero) && !StringUtil.isNullOrEmpty(mEnderecoRetorno.complemento))
                    requestAddressCityAndNeighborhood();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mRealm == null)
                    return;

                dismissProgress();

                // Error zip code invalid
                String message = getString(R.string.text_error_zipcode_invalid);
                showAlertTwo(message);
            }
        });
    }

    /**
     * Matches mEnderecoRetorno against the cache: state by uf ignoring case, then city and
     * neighborhood by lowercased, accent-stripped name within that state and city. When cities or
     * neighborhoods are not cached yet it requests them, and those replies go through
     * refreshCities or refreshNeighborhoods, which select by the user's saved address rather than
     * by mEnderecoRetorno.
     */
    private void requestAddressCityAndNeighborhood() {
        if (mRealm == null) return;

        RealmResults<AddressState> states = mRealm.where(AddressState.class).findAllSorted("name", Sort.ASCENDING);

        int indexState = -1;

        for (int i = 0; i < states.size(); i++) {
            AddressState addressState = states.get(i);

            if (addressState.getUf().equalsIgnoreCase(mEnderecoRetorno.uF)) {
                indexState = i;
                break;
            }
        }

        if (indexState != -1) {
            // Unlike the detached copies kept by refreshStates, this selection is a live object
            // taken from the query results.
            mAddressState = states.get(indexState);

            RealmResults<AddressCity> cities = mRealm.where(AddressCity.class).equalTo("state.uf", mAddressState.getUf()).findAllSorted("name", Sort.ASCENDING);

            if (!cities.isEmpty()) {
                int indexCity = -1;

                for (int i = 0; i < cities.size(); i++) {
                    AddressCity addressCity = cities.get(i);

                    String cityInvisible = StringUtil.removerAcentos(addressCity.getName().toLowerCase());
                    String cityRecuperado = StringUtil.removerAcentos(mEnderecoRetorno.cidade.toLowerCase());

                    if (cityInvisible.equalsIgnoreCase(cityRecuperado)) {
                        indexCity = i;
                        break;
                    }
                }

                // refreshCities runs first and makes its own selection, possibly loading
                // neighborhoods; the matched city then overwrites that selection, so reversing the
                // two lines would lose the match. When no city matches, nothing further happens.
                if (indexCity != -1) {
                    refreshCities();

                    mAddressCity = cities.get(indexCity);

                    // Filtering on both city id and the city's state uf keeps neighborhoods of
                    // equal city ids under other states out.
                    RealmResults<AddressNeighborhood> neighborhoods = mRealm.where(AddressNeighborhood.class)
                            .equalTo("city.id", mAddressCity.getId())
                            .equalTo("city.state.uf", mAddressState.getUf())
                            .findAllSorted("name", Sort.ASCENDING);

                    if (!neighborhoods.isEmpty()) {
                        int indexNeighboorhood = -1;

                        for (int i = 0; i < neighborhoods.size(); i++) {
                            AddressNeighborhood addressNeighborhood = neighborhoods.get(i);

                            String neighborhoodInvisible = StringUtil.removerAcentos(addressNeighborhood.getName().toLowerCase());
                            String neighborhoodRecuperado = StringUtil.removerAcentos(mEnderecoRetorno.bairro.toLowerCase());

                            if (neighborhoodInvisible.equalsIgnoreCase(neighborhoodRecuperado)) {
                                indexNeighboorhood = i;
                                break;
                            }
                        }

                        if (indexNeighboorhood != -1) {
                            // Same order as for the city: refreshNeighborhoods picks its own entry
                            // and the matched neighborhood replaces it.
                            refreshNeighborhoods();

                            mAddressNeighborhood = neighborhoods.get(indexNeighboorhood);

                            // The Handler is bound to the looper of the calling thread and clears
                            // mEnderecoRetorno one second later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mEnderecoRetorno = null;
                                }
                            }, 1000);
                        }
                    }
                    else {
                        requestNeighborhoods(mAddressState.getUf(), mAddressCity.getId());
                    }
                }
            }
            else {
                requestCities(mAddressState.getUf());
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its alert and returns false. The
     * name must contain a space, so "Maria" fails and "Maria Silva" passes. The birth date must
     * parse with "dd / MM / yyyy", so "31 / 02 / 1990" fails because Joda rejects 31 February.
     */
    private boolean checkFields() {
        String name = mEditName.getText().toString().trim();

        if (StringUtil.isNullOrEmpty(name)) {
            String message = getString(R.string.text_fill_name);
            showAlertTwo(message);

            return false;
        }

        if (!name.contains(" ")) {
            String message = getString(R.string.text_error_fill_fullname);
            showAlertTwo(message);

            return false;
        }

        String birthDate = mEditBirthDate.getText().toString().trim();

        if (StringUtil.isNullOrEmpty(birthDate)) {
            String message = getString(R.string.text_fill_birthdate);
            showAlertTwo(message);

            return false;
        }

        try {
            DateTimeFormatter fmt = DateTimeFormat.forPattern("dd / MM / yyyy");
            LocalDate date = LocalDate.parse(birthDate, fmt);
        }
        catch (Exception e) {
            String message = getString(R.string.text_invalid_birthdate);
            showAlertTwo(message);

            return false;
        }

        // Yields null only when neither radio button is checked.
        Sex sex = (mRadioMale.isChecked()) ? Sex.MALE : (mRadioFemale.isChecked()) ? Sex.FEMALE : null;

        if (sex == null) {
            String message = getString(R.string.text_fill_sex);
            showAlertTwo(message);

            return false;
        }

        String cellphone = mEditCellphone.getText().toString().trim();

        // The length is measured on the masked text, mask characters included, because the value
        // is not reduced to digits here.
        if (StringUtil.isNullOrEmpty(cellphone) || cellphone.length() < 14) {
            String message = getString(R.string.text_fill_cellphone);
            showAlertTwo(message);

            return false;
        }

        String otherPhone = mEditOtherPhone.getText().toString().trim();

        // The other phone is optional; when present it must meet the same minimum length as the
        // cellphone.
        if (!StringUtil.isNullOrEmpty(otherPhone) && otherPhone.length() < 14) {
            String message = getString(R.string.text_fill_other_phone);
            showAlertTwo(message);

            return false;
        }

        return true;
    }


    /**
     * Implemented by the host activity to be told when the user must be logged out after the
     * deletion request.
     */
    public interface ProfileFragmentInterface {
        void didLogout();
    }
}
