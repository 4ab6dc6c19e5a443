/*
 * Logs a patient in by CPF and birth date through an asynchronous web service, and also keeps
 * local drugs in step with the server. enterClick validates the fields and sends the patient
 * query. The reply reaches FensaLioFinished, where checkUser compares birth dates and saveUser
 * builds a User from the response. Drugs whose doctor has no name then trigger one professional
 * lookup at a time, tracked by mDoctorIndex. The last reply hands the user to the session manager,
 * and navigate finishes with RESULT_OK. onResume runs a drug sync at most once per calendar day.
 */
package br.com.caldavex.app.flow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.fragments.dialogs.AlertTwoFragment;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressCity;
import br.com.caldavex.app.models.classes.AddressNeighborhood;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.Doctor;
import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.Phone;
import br.com.caldavex.app.models.classes.User;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.models.classes.enums.PhoneType;
import br.com.caldavex.app.models.classes.enums.Sex;
import br.com.caldavex.app.models.classes.enums.Status;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.DrugUtil;
import br.com.caldavex.app.utils.MaskUtil;
import br.com.caldavex.app.utils.PreferenceUtil;
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;
import br.com.caldavex.app.utils.ValidatorUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.Profissional;
import com.FensaLio.WebServices.Zodiac.RetornoMedicamento;
import com.FensaLio.WebServices.Zodiac.RetornoMedicamentos;
import com.FensaLio.WebServices.Zodiac.RetornoPaciente;
import com.FensaLio.WebServices.Zodiac.RetornoProfissional;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * AuthActivity
 * <p>
 * Activity who do the auth of the user
 */
public class AuthActivity extends ZDActivity implements IFensaLioEvents {

	//region :: Constants

	public static final int LOGIN_SUCESS = 222;
	/**
	 * Request code for RegisterActivity; on RESULT_OK its command extra is passed through navigate
	 * to this activity's caller.
	 */
	public static final int RQ_REGISTER = 223;

	//endregion

	//region :: Attributes

	private int mDoctorIndex;

	/**
	 * Built by saveUser and held while doctor names are fetched, then given to the session
	 * manager.
	 */
	private User mUserToSave;
	private AddressState mAddressState;
	private AddressCity mAddressCity;

	/**
	 * Patient reply that passed the birth-date check; saveUser reads the address, phones, drugs
	 * and profile data from it.
	 */
	private RetornoPaciente mRetornoPaciente;

	/**
	 * Parsed from the patient reply only while null, so a repeated saveUser reuses the earlier
	 * list.
	 */
	private List<UserDrug> mDrugs;
	/**
	 * Subset of mDrugs whose doctor has no name; mDoctorIndex walks through it, with one service
	 * call per entry.
	 */
	private List<UserDrug> mDrugsWithoutDoctors;
	/**
	 * Lets the Register button in the login-failed alert open registration as if the main Register
	 * button had been tapped.
	 */
	private View.OnClickListener mListenerRegister = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			registerClick(null);
		}
	};

	@BindView(R.id.auth_edit_cpf) EditText mEditCPF;
	@BindView(R.id.auth_edit_birth) EditText mEditBirth;

	//endregion

	//region :: Lifecycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These three flags let the login screen appear over the lock screen and wake the display.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		// Check if user is already logged
		if (mUser != null) {
			// Already logged in: finish at once with command 0, before any layout is inflated or
			// views are bound.
			navigate(0);

			return;
		}

		// Load content view
		setContentView(R.layout.activity_auth);

		// Binding has to come before the mask and listener setup below, since the EditText fields
		// stay null until then.
		ButterKnife.bind(this);

		// Load the WS api
		loadWSApi(this);

		// Add the mask to the cpf and birth EditTexts
		mEditCPF.addTextChangedListener(MaskUtil.cpf(mEditCPF));
		// checkFields later parses the birth text with the pattern "dd / MM / yyyy", so it relies
		// on the field holding text in that spaced form.
		mEditBirth.addTextChangedListener(MaskUtil.birthDate(mEditBirth));

		// Set text view action listener
		mEditBirth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Pressing Done on the keyboard in the birth field has the same effect as tapping
				// Enter.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					enterClick(null);

					return true;
				}

				return false;
			}
		});

		// Set the new fonts
		TypefaceUtil.change((TextView) findViewById(R.id.auth_text_1), "fonts/frutiger_bold.ttf");
		TypefaceUtil.change((TextView) findViewById(R.id.auth_text_2), "fonts/frutiger_roman.ttf");
		TypefaceUtil.change((TextView) findViewById(R.id.auth_text_3), "fonts/frutiger_bold.ttf");
		TypefaceUtil.change((Button) findViewById(R.id.auth_button_enter), "fonts/frutiger_roman.ttf");
		TypefaceUtil.change((Button) findViewById(R.id.auth_button_register), "fonts/frutiger_roman.ttf");
		TypefaceUtil.change(mEditCPF, "fonts/frutiger_roman.ttf");
		TypefaceUtil.change(mEditBirth, "fonts/frutiger_roman.ttf");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Called on every resume; the stored date inside syncDrugs limits the network call to once
		// per day.
		syncDrugs();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == RQ_REGISTER && resultCode == RESULT_OK) {
			// The command defaults to 0 when absent and is forwarded unchanged.
			int command = data.getIntExtra("extra-command", 0);

			navigate(command);
		}
	}

	//endregion

	//region :: Completed methods

	@Override
	public void FensaLioFinished(final String methodName, Object data) {
		// Check realm attribute
		if (mRealm == null || mRealm.isClosed()) {
			// Replies that arrive after the realm is closed are dropped before any UI or database
			// work.
			return;
		}

		// Both drug queries return the same kind of result and share this handling; syncDrugs
		// sends the second one.
		if (methodName.equals("ConsultarMedicamentos") || methodName.equals("ConsultarMedicamentoPermissaoCadastro")) {
			dismissProgress();

			RetornoMedicamentos medicamentos = (RetornoMedicamentos) data;

			if (RequestUtil.isSuccess(medicamentos.status)) {
				// The date is stored in the dd/MM/yyyy pattern that syncDrugs parses, and only on
				// success, so a failed sync is retried on the next resume.
				PreferenceUtil.edit(this, "drug-sync-date-time", LocalDate.now().toString("dd/MM/yyyy"));

				List<Drug> drugs = getDrugsNotSync();

				// Each unsynced local drug is matched to the server list by name, ignoring case
				// (for example "Abc" matches "ABC"). The first match wins, and drugs with no match
				// stay unsynced.
				for (Drug drug : drugs) {
					for (int i = 0; i < medicamentos.medicamentos.size(); i++) {
						RetornoMedicamento medicamento = medicamentos.medicamentos.get(i);

						if (drug.getName().toLowerCase().equals(medicamento.descricao.toLowerCase())) {
							// A new object keeps the local id, name and sellOnline value, and
							// takes the server code and ACTIVE status; copyToRealmOrUpdate then
							// replaces the row that has the same id.
							final Drug d = new Drug();
							d.setId(drug.getId());
							d.setName(drug.getName());
							d.setCodeServer(medicamento.cLinha);
                            d.setStatus(Status.ACTIVE);
                            d.setSellOnline(drug.isSellOnline());

							mRealm.executeTransaction(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									mRealm.copyToRealmOrUpdate(d);
								}
							});
							break;
						}
					}
				}
			} else {
				showAlertTwo(getString(R.string.text_error_sync_drugs));
			}
		} else if (methodName.equals("ConsultarPaciente")) {
			// Login succeeds only when the reply is a RetornoPaciente with a success status and a
			// non-empty dtNasc, and the birth dates match; every other path ends in the
			// login-incorrect alert with a Register button.
			RetornoPaciente consultarPaciente = null;

			if (data instanceof RetornoPaciente) {
				consultarPaciente = (RetornoPaciente) data;

				if (RequestUtil.isSuccess(consultarPaciente.status) && !StringUtil.isNullOrEmpty(consultarPaciente.dtNasc)) {
					if (checkUser(consultarPaciente)) {
						// The progress dialog is left up here because saveUser may still be making
						// doctor calls; navigate dismisses it at the end.
						return;
					}
				}
			}

			dismissProgress();
			showAlertTwo(getString(R.string.text_login_incorrect), getString(R.string.text_register), mListenerRegister);
		} else if (methodName.equals("ConsultarProfissional")) {
			RetornoProfissional retornoProfissional = (RetornoProfissional) data;
			Profissional profissional;
			String doctorName;

			// When the lookup fails or returns no name, the doctor name falls back to "" so the
			// chain still moves on.
			if (RequestUtil.isSuccess(retornoProfissional.status) && (profissional = retornoProfissional.profissional) != null && !StringUtil.isNullOrEmpty(profissional.nome)) {
				doctorName = profissional.nome;
			} else {
				doctorName = "";
			}

			// Each reply is taken to belong to the entry at mDoctorIndex, so requests must go out
			// strictly one at a time. With three nameless doctors there are three calls in
			// sequence, and then the user is saved.
			mDrugsWithoutDoctors.get(mDoctorIndex).getDoctor().setName(doctorName);
			mDoctorIndex++;

			if (mDoctorIndex < mDrugsWithoutDoctors.size()) {
				checkNextDoctor();
			} else {
				saveUserToRealm();
			}
		}
	}

	@Override
	public void FensaLioFinishedWithException(final Exception e) {
		DebugUtil.e(e);

		// Any service exception stops the spinner and shows the generic error; a doctor chain in
		// progress stops there and the user is not saved.
		dismissProgress();
		showAlertTwo(getString(R.string.text_error_webservice));
	}

	@Override
	public void FensaLioStartedRequest() { }

	@Override
	public void FensaLioEndedRequest() { }

	//endregion

	//region :: Buttons action methods

	@OnClick(R.id.auth_button_close)
	public void onCloseClick(View view) {
		// Closing returns RESULT_CANCELED, whereas navigate always returns RESULT_OK.
		setResult(RESULT_CANCELED);

		finish();
	}

	@OnClick(R.id.auth_button_enter)
	public void enterClick(View view) {
		// Nothing is sent unless both fields pass; checkFields shows its own alert on failure.
		if (checkFields()) {

			String cpf = mEditCPF.getText().toString();
			// Mask characters are stripped so the service receives only the CPF digits.
			cpf = StringUtil.toOnlyNumber(cpf);

			showProgress();

			try {
				// The reply arrives in FensaLioFinished under the name "ConsultarPaciente".
				mWSApi.ConsultarPacienteAsync("WS_USER_PLACEHOLDER", "WS_PASSWORD_PLACEHOLDER", cpf, 9, true);
			} catch (Exception ex) {
				DebugUtil.e(ex);
			}
		}
	}

	@OnClick(R.id.auth_button_register)
	public void registerClick(View view) {
		// The result comes back in onActivityResult under RQ_REGISTER.
		startActivityForResult(new Intent(this, RegisterActivity.class), RQ_REGISTER);
	}

	//endregion

	//region :: Methods

	private boolean checkUser(RetornoPaciente consultarPaciente) {
		// The server date "1980-05-17T00:00:00" is cut at T, reduced to "19800517" and reformatted
		// to "17051980". The typed "17 / 05 / 1980" reduces to the same digits, so the two match.
		String birthString = mEditBirth.getText().toString();
		String birthStringTiny = StringUtil.toOnlyNumber(birthString);
		String dtNasc = StringUtil.toOnlyNumber(consultarPaciente.dtNasc.split("T")[0]);

		DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMdd");
		LocalDate birthDate = LocalDate.parse(dtNasc, dtf);
		String localBirthString = birthDate.toString("ddMMyyyy");

		if (localBirthString.equals(birthStringTiny)) {
			mRetornoPaciente = consultarPaciente;

			saveUser(null);

			// Returning true means the login flow has taken over, so the caller must not show the
			// failure alert.
			return true;
		}

		return false;
	}

	private void saveUser(AddressNeighborhood addressNeighborhood) {
		String birthDateString = mEditBirth.getText().toString();
		String cpf = mEditCPF.getText().toString();
		cpf = StringUtil.toOnlyNumber(cpf);

		RealmPKFactory realmPKFactory = RealmPKFactory.getInstance();

		// Create address object
		String street = "";
		String number = "";

		// The address is split on commas: "Rua A, 123" gives street "Rua A" and number " 123" with
		// its leading space. Any parts after the second are ignored, and a null or empty address
		// leaves both empty.
		if (!StringUtil.isNullOrEmpty(mRetornoPaciente.endereco)) {
			String[] parts = mRetornoPaciente.endereco.split("[,]");

			if (parts.length >= 1) {
				street = parts[0];
			}

			number = parts.length > 1 ? parts[1] : "";
		}

		Address address = new Address();
		// The id comes from RealmPKFactory so the address has a primary key before it is stored.
		address.setId(realmPKFactory.nextKey(Address.class));
		address.setStreet(street);
		address.setNumber(number);
		address.setComplement(mRetornoPaciente.complemento);
		address.setZipCode(mRetornoPaciente.cep);
		address.setCity(mRetornoPaciente.cidade);
		address.setState(mRetornoPaciente.uf);
		address.setNeighborhood(mRetornoPaciente.bairro);

		// Create the phone array
		List<Phone> phones = new ArrayList<>();
		Phone phone;

		String phoneStr = mRetornoPaciente.telefone == null ? null : StringUtil.toOnlyNumber(mRetornoPaciente.telefone);

		if (!StringUtil.isNullOrEmpty(phoneStr)) {
			String phoneDDD = null;
			String phoneNumber = null;

			// With 10 or more digits, the first two are the area code: "1133334444" gives "11" and
			// "33334444". Exactly 8 digits gives an empty area code, and any other length leaves
			// both parts null.
			if (phoneStr.length() >= 10) {
				phoneDDD = phoneStr.substring(0, 2);
				phoneNumber = phoneStr.substring(2);
			} else if (phoneStr.length() == 8) {
				phoneDDD = "";
				phoneNumber = phoneStr;
			}

			if (!(StringUtil.isNullOrEmpty(phoneDDD, phoneNumber))) {
				phone = new Phone();
				phone.setType(PhoneType.PHONE);
				phone.setDdd(phoneDDD);
				phone.setNumber(phoneNumber);
				phones.add(phone);
			}
		}

		String mobileStr = StringUtil.toOnlyNumber(mRetornoPaciente.celular);

		if (!StringUtil.isNullOrEmpty(mobileStr)) {
			String mobileDDD = null;
			String mobileNumber = null;

			// The mobile number is split by the same length rule as the landline and stored as
			// MOBILE.
			if (mobileStr.length() >= 10) {
				mobileDDD = mobileStr.substring(0, 2);
				mobileNumber = mobileStr.substring(2);
			} else if (mobileStr.length() == 8) {
				mobileDDD = "";
				mobileNumber = mobileStr;
			}

			if (!(StringUtil.isNullOrEmpty(mobileDDD, mobileNumber))) {
				phone = new Phone();
				phone.setType(PhoneType.MOBILE);
				phone.setDdd(mobileDDD);
				phone.setNumber(mobileNumber);
				phones.add(phone);
			}
		}

		if (mDrugs == null) {
			mDrugs = DrugUtil.fromXML(mRealm, mRetornoPaciente.medicamentos);
		}

		// Rebuilt on each call from mDrugs, keeping only drugs whose doctor name is null or empty.
		mDrugsWithoutDoctors = new ArrayList<>();

		for (UserDrug userDrug : mDrugs) {
			if (StringUtil.isNullOrEmpty(userDrug.getDoctor().getName())) {
				mDrugsWithoutDoctors.add(userDrug);
			}
		}

		// Set the values on the user object
		// Sex: "M" for male, anything else for female
		mUserToSave = new User();
		mUserToSave.setCpf(cpf);
		mUserToSave.setBirthDateStr(birthDateString.replaceAll(" ", ""));
		mUserToSave.setEmail(mRetornoPaciente.email);
		mUserToSave.setName(mRetornoPaciente.nome);
		mUserToSave.setSex(mRetornoPaciente.sexo.equalsIgnoreCase("M") ? Sex.MALE : Sex.FEMALE);
		mUserToSave.setAddress(address);
		mUserToSave.setPhones(phones);
		mUserToSave.setDrugs(mDrugs);

		// Either the doctor lookups start first, or the user is saved straight away when every
		// doctor already has a name.
		if (!mDrugsWithoutDoctors.isEmpty()) {
			mDoctorIndex = 0;

			checkNextDoctor();
		} else {
			saveUserToRealm();
		}
	}

	private void saveUserToRealm() {
		// The profile is stored through the session manager; navigate then reads it back into
		// mUser.
		ZDApplication.getSessionManager().setCurrentProfile(mUserToSave);

		navigate(0);
	}

	private void checkNextDoctor() {
		Doctor doctor = mDrugsWithoutDoctors.get(mDoctorIndex).getDoctor();

		// The CRM type is sent as its ordinal plus one, so the first enum constant becomes "1".
		requestDoctor(doctor.getCrmCode(), String.valueOf(doctor.getCrmType().ordinal() + 1), doctor.getCrmUf());
	}

	private void requestDoctor(String code, String type, String uf) {
		try {
			// The service takes type before code, the reverse of this method's parameters; the
			// reply arrives under "ConsultarProfissional".
			mWSApi.ConsultarProfissionalAsync("WS_USER_PLACEHOLDER", "WS_PASSWORD_PLACEHOLDER", type, code, uf);
		} catch (Exception ex) {
			DebugUtil.e(ex);
		}
	}

	private void syncDrugs() {
		// Holds the last successful sync date as dd/MM/yyyy; an empty value means no sync has been
		// recorded.
		String drugSyncDateTime = (String) PreferenceUtil.get(this, "drug-sync-date-time", "");
		LocalDate localDate = null;

		if (!StringUtil.isNullOrEmpty(drugSyncDateTime)) {
			localDate = LocalDate.parse(drugSyncDateTime, DateTimeFormat.forPattern("dd/MM/yyyy"));
		}

		// A sync runs when none is recorded or the last one was before today (yesterday runs,
		// today is skipped), and only if unsynced drugs exist.
		if (localDate == null || localDate.isBefore(LocalDate.now())) {
			List<Drug> drugs = getDrugsNotSync();

			if (!drugs.isEmpty()) {
				showProgress();

				try {
					mWSApi.ConsultarMedicamentoPermissaoCadastroAsync("WS_USER_PLACEHOLDER", "WS_PASSWORD_PLACEHOLDER", 9, true);
				} catch (Exception e) {
					DebugUtil.e(e);
				}
			}
		}
	}

	private List<Drug> getDrugsNotSync() {
		// A drug counts as unsynced when its status is BLOCKED or it has no server code;
		// copyFromRealm returns detached copies that can be read freely while the matching loop
		// writes.
		return mRealm.copyFromRealm(mRealm.where(Drug.class).equalTo("status", Status.BLOCKED.name()).or().isNull("codeServer").findAll());
	}

	private void navigate(int command) {
		// mUser is refreshed from the session so it reflects a profile saved just before.
		if (mUser == null) {
			mUser = ZDApplication.getSessionManager().getCurrentProfile();
		}

		dismissProgress();

		setResult(RESULT_OK, new Intent().putExtra(RegisterActivity.EXTRA_COMMAND, command));

		finish();
	}

	private boolean checkFields() {
		// Check for cpf
		String cpf = mEditCPF.getText().toString();

		// The CPF must contain digits and pass ValidatorUtil.validateCPF, which is given the
		// masked text.
		if (StringUtil.isNullOrEmpty(StringUtil.toOnlyNumber(cpf)) || !ValidatorUtil.validateCPF(cpf)) {
			showAlertTwo(getString(R.string.text_invalid_cpf));

			return false;
		}

		// Check for birth date
		String birth = mEditBirth.getText().toString();
		String tinyBirthDate = StringUtil.toOnlyNumber(birth);

		// Fewer than 8 digits is rejected before parsing; for example "17 / 05 / 80" has only 6.
		if (StringUtil.isNullOrEmpty(tinyBirthDate) || tinyBirthDate.length() < 8) {
			showAlertTwo(getString(R.string.text_invalid_birthdate));

			return false;
		}

		// If the date is in the future
		try {
			// Any text that does not parse with the spaced pattern lands in the catch and is
			// reported as an invalid date.
			LocalDate birthDay = LocalDate.parse(birth, DateTimeFormat.forPattern("dd / MM / yyyy"));

			if (birthDay.isAfter(LocalDate.now())) {
				showAlertTwo(getString(R.string.text_error_future_birthdate));

				return false;
			}
		} catch (Exception ignored) {
			showAlertTwo(getString(R.string.text_invalid_birthdate));

			return false;
		}

		return true;
	}

	@Override
	public void showAlertTwo(String message) {
		// Alerts are only shown while the activity is resumed, so no dialog fragment is committed
		// after the state has been saved.
		if (!isActivityResumed()) {
			return;
		}

		// Offers "try again" together with a second action that opens the dialer pre-filled with
		// the support number; ACTION_DIAL places no call by itself.
		AlertTwoFragment alertTwoFragment = AlertTwoFragment.newInstance(message, getString(R.string.text_try_again),
			true, getString(R.string.text_error_login_2), getString(R.string.text_call_now),
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Uri number = Uri.parse("tel:08000000000");
					Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
					startActivity(callIntent);
				}
			}, true
		);

		alertTwoFragment.show(getSupportFragmentManager(), "AlertTwoFragment");
	}

	/**
	 * This variant lets the caller set the first button's text and action, as the login-failed
	 * alert does for Register.
	 */
	public void showAlertTwo(String message, String textButtonOne, View.OnClickListener listenerButtonOne) {
		if (!isActivityResumed()) {
			return;
		}

		AlertTwoFragment alertTwoFragment = AlertTwoFragment.newInstance(
			message,
			textButtonOne,
			listenerButtonOne,
			true,
			getString(R.string.text_error_login_2),
			getString(R.string.text_call_now),
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Uri number = Uri.parse("tel:08000000000");
					Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
					startActivity(callIntent);
				}
			},
			true,
			getString(R.string.text_try_again),
			ContextCompat.getColor(this, R.color.green_blue), null, true
		);

		alertTwoFragment.show(getSupportFragmentManager(), "AlertTwoFragment");
	}

	//endregion
}
