/*
 * Runs the third registration step, where the user adds drugs, each tied to a doctor found by CRM
 * code and state, and then sends the whole patient record to a web service. The drug and state
 * spinners are filled from the local Realm store, and each list starts with a dummy placeholder
 * entry. Adding a drug checks Realm for the doctor first and asks the service only when none is
 * stored; both paths end in saveDrug, which appends to the in-memory list. Every service reply
 * comes back through FensaLioFinished and is routed by method name. setUser and setLogged must run
 * before onCreate, as newInstance does.
 */
package br.com.caldavex.app.flow.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.TermsActivity;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.flow.fragments.dialogs.AlertRegisterFragment;
import br.com.caldavex.app.models.classes.Address;
import br.com.caldavex.app.models.classes.AddressState;
import br.com.caldavex.app.models.classes.Doctor;
import br.com.caldavex.app.models.classes.DoctorRealm;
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
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.Profissional;
import com.FensaLio.WebServices.Zodiac.Retorno;
import com.FensaLio.WebServices.Zodiac.RetornoMedicamento;
import com.FensaLio.WebServices.Zodiac.RetornoMedicamentos;
import com.FensaLio.WebServices.Zodiac.RetornoProfissional;
import com.FensaLio.WebServices.Zodiac.RetornoUF;
import com.FensaLio.WebServices.Zodiac.UF;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterStep3Fragment extends ZDFragment implements IFensaLioEvents {

	public static final String TAG = "RegisterStep3Fragment";

	@BindView(R.id.register_step3_spinner_drug) AppCompatSpinner  mSpinnerDrugs;
	@BindView(R.id.register_step3_spinner_state) AppCompatSpinner mSpinnerStates;
	@BindView(R.id.register_step3_edit_code) EditText 	  mEditCRM;
	@BindView(R.id.register_step3_check_terms) CheckBox 	  mRadioTerms;
	@BindView(R.id.register_step3_spinner_drug_info) AppCompatSpinner mSpinnerDrugInfos;

	private ArrayAdapter<Drug> mDrugAdapter;
	private List<Drug> 		   mDrugs;
	/**
	 * Ids of drugs already added; updateDrugs leaves these out of the spinner, so the same drug
	 * cannot be picked twice from it.
	 */
	private List<Long> mDrugIds;
	/**
	 * Entries sent as XML on finish and attached to the user only after the service accepts the
	 * registration.
	 */
	private List<UserDrug> mDrugsToSave;
	private ArrayAdapter<AddressState> mStateAdapter;
	private List<AddressState>  mAddressStates;
	private Drug 			    mDrugSelected;
	private AddressState 	    mStateSelected;

	private User     mUserToSave;
	/**
	 * True for a user who is already registered: the terms are hidden, existing drugs are
	 * preloaded, and a successful save just goes back.
	 */
	private boolean mLogged;

	public static RegisterStep3Fragment newInstance(User to_save) {
		return newInstance(to_save, false);
	}

	/**
	 * The user and flag are held in plain fields rather than an arguments Bundle, so they are not
	 * restored if the system recreates the fragment.
	 */
	public static RegisterStep3Fragment newInstance(User to_save, boolean logged) {
		RegisterStep3Fragment fragment = new RegisterStep3Fragment();
		fragment.setUser(to_save);
		fragment.setLogged(logged);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadWSApi(this);

		mDrugIds = new ArrayList<>();
		mDrugsToSave = new ArrayList<>();

		// A logged-in user's drugs are preloaded with duplicates by drug id removed; two entries
		// with drug id 7 keep only the first.
		if (mLogged) {
			for(UserDrug d : mUser.getDrugs()) {
				long did = d.getDrugId();
				if (!mDrugIds.contains(did)) {
					mDrugIds.add(did);
					mDrugsToSave.add(d);
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View view;
			view = inflater.inflate(R.layout.fragment_register_step3, container, false);
		ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		// Both fill methods need the bound spinners and the mDrugIds list created in onCreate.
		updateDrugs();
		updateStates();

		mEditCRM.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int id, KeyEvent event) {
				// The keyboard's Done action on the CRM field does the same as the add button;
				// passing null is harmless because addDrugClick never reads its view.
				if (id == EditorInfo.IME_ACTION_DONE) {
					addDrugClick(null);
					return true;
				}
				return false;
			}
		});

		// INVISIBLE keeps the layout space; finishClick tests isShown, so the terms check is
		// skipped for logged-in users.
		mRadioTerms.setVisibility(mLogged ? View.INVISIBLE : View.VISIBLE);
		v.findViewById(R.id.terms_content).setVisibility(mLogged ? View.INVISIBLE : View.VISIBLE);

		TextView tv = (TextView) v.findViewById(R.id.register_step3_text_terms);
		String click = tv.getText().toString();

		// Underlines the whole label so it reads as a link to the terms screen.
		SpannableString ss = new SpannableString(click);
		ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
		tv.setText(ss);


		mEditCRM.addTextChangedListener( MaskUtil.emptyItalic( mEditCRM ) );

		TypefaceUtil.change(mEditCRM, "fonts/frutiger_italic.otf");
		TypefaceUtil.change(mRadioTerms, "fonts/frutiger_roman.ttf");
		TypefaceUtil.change(tv, "fonts/frutiger_bold.ttf");
	}

	@Override
	public void FensaLioStartedRequest() {
		// Clears any progress indicator already on screen before showing a new one.
		dismissProgress();
		showProgress();
	}

	@Override
	public void FensaLioEndedRequest() {
		dismissProgress();
	}

	@OnClick(R.id.register_step3_text_terms)
	public void termsClick(View v) {
		startActivity(new Intent(getActivity(), TermsActivity.class));
	}

	@Override
	public void onResume() {
		super.onResume();

		// If any stored drug is blocked or has no server code, the service's drug list is
		// requested and matched in FensaLioFinished.
		List<Drug> drugNotSync = getDrugsNotSync();
		if (!drugNotSync.isEmpty()) {
			syncDrugs();
		}
	}

	@Override
	public void FensaLioFinished(String methodName, Object result) {
		if (methodName.equals("ConsultarMedicamentos") ||
			methodName.equals("ConsultarMedicamentoPermissaoCadastro")) {

			dismissProgress();
			RetornoMedicamentos ret = (RetornoMedicamentos) result;
			if (RequestUtil.isSuccess(ret.status)) {
				List<Drug> drugsNotSync = getDrugsNotSync();
				Log.e("drugsNotSync", "drugsNotSync ".concat(drugsNotSync + ""));
				// Each unsynced local drug is matched to the first service drug whose description
				// equals its name, ignoring case. The match is stored as active with the service's
				// cLinha as its server code, keeping the local id, name and sellOnline. Unmatched
				// drugs stay unchanged.
				for(Drug d : drugsNotSync) {
					for(int j = 0; j < ret.medicamentos.size(); j++) {
						RetornoMedicamento m = ret.medicamentos.get(j);

						if (d.getName().toLowerCase().equals(m.descricao.toLowerCase())) {
							final Drug to_save = new Drug();
							to_save.setId(d.getId());
							to_save.setName(d.getName());
							to_save.setCodeServer(m.cLinha);
							to_save.setStatus(Status.ACTIVE);
							to_save.setSellOnline(d.isSellOnline());
							mRealm.executeTransaction(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									mRealm.copyToRealmOrUpdate(to_save);
								}
							});
							break;
						}
					}
				}
			} else {
				showAlertTwo(getString(R.string.text_error_sync_drugs));
			}
		} else 	if (methodName.equals("CadastrarPaciente")) {
			// The instanceof check turns a null or unexpected result into the error alert instead
			// of a cast failure.
			Retorno r = result instanceof Retorno ? (Retorno) result : null;
			if (r != null && RequestUtil.isSuccess(r.status)) {
				// The profile is saved before the isAdded check, so it is stored even if the
				// fragment has already left the screen.
				saveUser();
				if (!isAdded() || getActivity() == null) return;

				if (mLogged) {
					getActivity().onBackPressed();
				} else {
					// Copies the drugs into an ArrayList to pass to the confirmation dialog.
					List<UserDrug> saves = mUserToSave.getDrugs();
					Map<String, String> log = new HashMap<>();
					ArrayList<UserDrug> drugs = new ArrayList<>();
					for(UserDrug us : saves) {
						drugs.add(us);
					}

					if (!isDetached()) {
						AlertRegisterFragment.newInstance(drugs, new AlertRegisterFragment.Listener() {
							@Override
							public void buttonClick(int commando) {
								// Returns the command chosen in the dialog to the calling activity
								// as "extra-command", with RESULT_OK, and closes it.
								Intent i = new Intent();
								i.putExtra("extra-command", commando);
								Activity a = getActivity();
								a.setResult(Activity.RESULT_OK, i);
								a.finish();
							}
						}).show(getActivity().getSupportFragmentManager(), "AlertTwoFragment");
					}
				}
			} else {
				// Shows the service's own message when one is present; otherwise shows the generic
				// registration error.
				showAlertTwo(r != null && !StringUtil.isNullOrEmpty(r.mensagem) ? r.mensagem : getString(R.string.text_error_register));
			}
		} else if (methodName.equals("ConsultarProfissional")) {
			RetornoProfissional r = (RetornoProfissional) result;
			if (RequestUtil.isSuccess(r.status)) {
				Profissional p = r.profissional;
				// Accepts the doctor only if a name came back and status2 equals "Ativo", ignoring
				// case. The stored CRM and state come from the current form, not from the reply.
				if (p != null && !StringUtil.isNullOrEmpty(p.nome)) {
					if (p.status2.equalsIgnoreCase("Ativo")) {
						String uf = mStateSelected.getUf();
						String crm = mEditCRM.getText().toString();

						Doctor doctor = new Doctor();
						doctor.setCrmCode(crm);
						doctor.setName(p.nome);
						doctor.setCrmUf(uf);
						doctor.setCrmType(Doctor.Type.CRM);

						saveDrug(crm, doctor);
					} else {
						showAlertTwo(getString(R.string.text_error_crm_inactive));
					}
				} else {
					showAlertTwo(getString(R.string.text_error_doctor));
				}
			} else {
				showAlertTwo(getString(R.string.text_error_doctor));
			}
		} else if (methodName.equals("ListarUFTodos")) {
			RetornoUF r = (RetornoUF) result;
			if (RequestUtil.isSuccess(r.status)) {
				// Writes all states in one transaction; copyToRealmOrUpdate replaces rows with the
				// same primary key, so a repeated fetch does not add duplicates.
				mRealm.beginTransaction();
				for (UF uf : r.listaUF) {
					AddressState as = new AddressState();
					as.setUf(uf.uf);
					as.setName(uf.descricao);
					mRealm.copyToRealmOrUpdate(as);
				}
				mRealm.commitTransaction();

				// Refills the state spinner now that the store holds rows.
				updateStates();
			}
		}
	}

	@Override
	public void FensaLioFinishedWithException(final Exception ex) {
		// Every request failure ends here and shows the same generic service error.
		DebugUtil.e(ex);
		showAlertTwo(getString(R.string.text_error_webservice));
	}

	@OnClick(R.id.register_step3_button_add)
	public void addDrugClick(View v) {
		if (checkFields()) {
			String uf = mStateSelected.getUf();
			String crm = mEditCRM.getText().toString();
			// Looks up the doctor locally by CRM code and state; only an unknown pair goes to the
			// service, whose reply is handled in the ConsultarProfissional branch.
			DoctorRealm doctor = mRealm.where(DoctorRealm.class)
									.equalTo("crmCode", crm)
									.equalTo("crmUf", uf)
									.findFirst();

			hideSoftKeyboard(getActivity());
			if (doctor == null) {
				requestDoctor(crm);
			} else {
				Doctor to_save = new Doctor();
				to_save.setName(doctor.getName());
				to_save.setCrmCode(doctor.getCrmCode());
				to_save.setCrmType(doctor.getCrmType());
				to_save.setCrmUf(doctor.getCrmUf());

				saveDrug(crm, to_save);
			}
		}
	}

	/**
	 * The position indexes a list whose entry 0 is the dummy, so picking the first row selects the
	 * placeholder, which checkFields rejects.
	 */
	public void drugItemSelected(Spinner spinner, int position) {
		mDrugSelected = mDrugs.get(position);
	}

	/**
	 * Same indexing as the drug spinner: position 0 is the dummy state.
	 */
	public void stateItemSelected(Spinner spinner, int position) {
		mStateSelected = mAddressStates.get(position);
	}

	@OnClick(R.id.register_step3_button_finish)
	public void finishClick(View v) {
		// The terms must be accepted only while the checkbox is shown, which is never the case for
		// logged-in users.
		if (mRadioTerms.isShown() && !mRadioTerms.isChecked()) {
			showAlertTwo(getString(R.string.text_error_terms));
			return;
		}

		if (mDrugsToSave == null || mDrugsToSave.isEmpty()) {
			// Solicita pelo menos uma drug
			showAlertTwo(getString(R.string.text_error_no_drugs_register));
			return;
		}

		String cpf = mUserToSave.getCpf();
		String name = mUserToSave.getName();
		String email = mUserToSave.getEmail();
		// Any sex other than MALE is sent as "F".
		String sex = mUserToSave.getSex() == Sex.MALE ? "M" : "F";
		String dob = mUserToSave.getBirthDate().toString("dd/MM/yyyy");

		String phone = "";
		String commercial = "";
		String cellphone = "";
		// Keeps one number per type, built as DDD followed by number; DDD "11" and number
		// "12345678" give "1112345678". A later phone of the same type overwrites an earlier one,
		// and every type other than PHONE and MOBILE goes to the commercial field.
		for(Phone p : mUserToSave.getPhones()) {
			String pp = String.format("%s%s", p.getDdd(), p.getNumber());
			PhoneType t = p.getType();
			switch( t ) {
				case PHONE:
					phone = pp;
					break;

				case MOBILE:
					cellphone = pp;
					break;

				default:
					commercial = pp;
					break;
			}
		}

		Address a = mUserToSave.getAddress();
		// Joins street and number, for example "Main St, 10".
		String address = String.format("%s, %s", a.getStreet(), a.getNumber());
		String complement = a.getComplement();
		String neighborhood = a.getNeighborhood();
		String city = a.getCity();
		String state = a.getState();
		String cep = a.getZipCode();

		String result = DrugUtil.toXML(mDrugsToSave);

		boolean receiveNews = mUserToSave.isReceiveNews();

		try {
			// The reply arrives in the CadastrarPaciente branch; an exception thrown here is only
			// logged and shows the user no alert.
			mWSApi.CadastrarPacienteAsync("ws-user", "YOUR_WS_PASSWORD", cpf, name, dob, "1", address, complement, neighborhood, city, state, cep, phone, sex, email, receiveNews ? "s" : "n", result, 3, true, 9, true, "<cartoes></cartoes>", commercial, cellphone, "");
		} catch (Exception ex) {
			DebugUtil.e(ex);
		}
	}

	private void hideSoftKeyboard(Activity activity) {
		View focus = activity.getCurrentFocus();
		// Returns without doing anything when no view has focus, since there is no window token to
		// hide the keyboard from.
		if (focus == null) return;
		InputMethodManager inputMethodManager =
				(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(
				focus.getWindowToken(), 0);
	}

	private void saveUser() {
		// Runs only after the service reports success, so a failed registration leaves the stored
		// profile untouched.
		mUserToSave.setDrugs(mDrugsToSave);
		ZDApplication.getSessionManager().setCurrentProfile(mUserToSave);
	}

	/**
	 * Loads the stored Drug by the selected id and records that id, so the resetFields call that
	 * follows drops it from the spinner. The server code is cast to long for the UserDrug.
	 */
	private void saveDrug(String crm, Doctor doctor) {
		RealmPKFactory.getInstance();
		long id = mDrugSelected.getId();
		Drug drug = mRealm.where(Drug.class).equalTo("id", id).findFirst();

		Log.e("drug", "drug >> " + drug.getName() + " " + drug.getId() + " " + drug.getCodeServer());

		mDrugIds.add(id);

		final UserDrug to_save = new UserDrug();
		to_save.setName(drug.getName());
		to_save.setSellOnline(drug.isSellOnline());
		to_save.setDrugId(drug.getId());
		to_save.setCodeServer((long) drug.getCodeServer());
		to_save.setDoctor(doctor);
		to_save.setPatology(UserDrug.Patology.OTHER);

		mDrugsToSave.add(to_save);

		resetFields();
		AlertFragment.newInstance(getString(R.string.text_drug_added), getString(R.string.text_ok), true)
				.show(getFragmentManager(), "AlertTwoFragment");
	}

	private void requestDoctor(String crm) {
		String uf = mStateSelected.getUf();
		try {
			mWSApi.ConsultarProfissionalAsync("ws-user", "YOUR_WS_PASSWORD", "1", crm, uf);
		} catch (Exception ex) {
			DebugUtil.e(ex);
		}
	}

	private void resetFields() {
		// Clearing both selections makes the fill methods fall back to the dummy at index 0, which
		// resets both spinners.
		mDrugSelected = null;
		mStateSelected = null;
		mEditCRM.setText("");

		updateDrugs();
		updateStates();
	}

	private boolean checkFields() {
		// Checks the drug, then the state, then the CRM, and alerts on the first one that fails; a
		// drug id of -1 marks the placeholder.
		if (mDrugSelected == null || mDrugSelected.getId() == -1) {
			showAlertTwo(getString(R.string.text_select_drug));
			return false;
		} else if (mStateSelected == null || mStateSelected == AddressState.dummy()) {
			showAlertTwo(getString(R.string.text_select_state));
			return false;
		} else if (StringUtil.isNullOrEmpty(mEditCRM.getText().toString())) {
			showAlertTwo(getString(R.string.text_fill_crm));
			return false;
		}
		return true;
	}

	private void updateDrugs() {
		// Lists only active drugs that have not been added yet.
		RealmQuery<Drug> query = mRealm.where(Drug.class)
										.equalTo("status", Status.ACTIVE.name());

		if (!mDrugIds.isEmpty()) {
			query = query.not().in("id", mDrugIds.toArray(new Long[mDrugIds.size()]));
		}

		RealmResults<Drug> all = query.findAll();
		// The adapter is created on the first call only; later calls clear and refill the same
		// list so the spinner keeps its adapter. Row 0 is drawn in italics as the placeholder.
		if (mDrugs == null) {
			mDrugs = new ArrayList<>();
			mDrugAdapter = new ArrayAdapter<Drug>(getContext(), R.layout.adapter_spinner, mDrugs) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView tv = (TextView) super.getView(position, convertView, parent);
					if (position == 0) {
						TypefaceUtil.change(tv, "fonts/frutiger_italic.otf");
					} else {
						TypefaceUtil.change(tv, "fonts/frutiger_roman.ttf");
					}
					return tv;
				}
			};

			mSpinnerDrugs.setAdapter(mDrugAdapter);
		} else {
			mDrugs.clear();
		}
		mDrugs.add(Drug.dummy());
		mDrugs.addAll(mRealm.copyFromRealm(all));
		mDrugAdapter.notifyDataSetChanged();
		if (mDrugSelected == null) {
			mDrugSelected = mDrugs.get(0);
		}
		// Moves the spinner to the current selection's position in the rebuilt list.
		mSpinnerDrugs.setSelection(mDrugs.indexOf(mDrugSelected));
	}

	private void updateStates() {
		// Lists states sorted by name; an empty store triggers a fetch and returns without
		// touching the spinner, which is filled again when the reply arrives.
		RealmResults<AddressState> result = mRealm
												.where(AddressState.class)
												.findAllSorted("name", Sort.ASCENDING);

		if (result == null || result.size() == 0) {
			requestStates();
			return;
		}

		if (mAddressStates == null) {
			mAddressStates = new ArrayList<>();
			mStateAdapter = new ArrayAdapter<AddressState>(getContext(), R.layout.adapter_spinner, android.R.id.text1, mAddressStates) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView tv = (TextView) super.getView(position, convertView, parent);
					if (position == 0) {
						TypefaceUtil.change(tv, "fonts/frutiger_italic.otf");
					} else {
						TypefaceUtil.change(tv, "fonts/frutiger_roman.ttf");
					}
					return tv;
				}
			};

			mSpinnerStates.setAdapter(mStateAdapter);
		} else {
			mAddressStates.clear();
		}
		mAddressStates.add(AddressState.dummy());
		mAddressStates.addAll(mRealm.copyFromRealm(result));
		mStateAdapter.notifyDataSetChanged();
		if (mStateSelected == null) {
			mStateSelected = mAddressStates.get(0);
		}
		mSpinnerStates.setSelection(mAddressStates.indexOf(mStateSelected));
	}

	private void requestStates() {
		try {
			mWSApi.ListarUFTodosAsync("ws-user", "YOUR_WS_PASSWORD", "9");
		} catch (Exception ex) {
			DebugUtil.e(ex);
		}
	}

	public void setUser(User user) {
		this.mUserToSave = user;
	}

	public void setLogged(boolean logged) {
		mLogged = logged;
	}

	private List<Drug> getDrugsNotSync() {
		// Matches drugs that are blocked or have no server code, copied out of Realm so the caller
		// gets plain objects.
		List<Drug> drugs = mRealm.where(Drug.class)
								.equalTo("status", Status.BLOCKED.name())
								.or().isNull("codeServer")
								.findAll();

		return mRealm.copyFromRealm(drugs);
	}

	private void syncDrugs() {
		// Shows progress before the request; the drug-reply branch of FensaLioFinished dismisses
		// it.
		showProgress();
		try {
			mWSApi.ConsultarMedicamentoPermissaoCadastroAsync("ws-user", "YOUR_WS_PASSWORD", 9, true);
		} catch (Exception ex) {
			DebugUtil.e(ex);
		}
	}
}
