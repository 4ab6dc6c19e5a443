/*
 * Shows the user's drugs, grouped by drug name, with links to tools, adding drugs and each drug's
 * home screen. On every resume, refreshDrugs rebuilds the list from the user's stored drugs. When
 * the user has none, it asks the web service for them. The reply arrives in FensaLioFinished,
 * which looks up each returned line code among active Drug records. It adds one UserDrug per
 * DrugInfo to the profile and then refreshes again. mDrugs is the same list object the adapter was
 * given, so it is only changed in place.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.AddDrugsActivity;
import br.com.caldavex.app.flow.DrugHomeActivity;
import br.com.caldavex.app.flow.ToolsActivity;
import br.com.caldavex.app.flow.ZDDrawerActivity;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.models.adapters.MyDrugsAdapter;
import br.com.caldavex.app.models.classes.Doctor;
import br.com.caldavex.app.models.classes.Drug;
import br.com.caldavex.app.models.classes.DrugInfo;
import br.com.caldavex.app.models.classes.MyDrugShow;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.models.classes.enums.Status;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.RequestUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.FensaLio.WebServices.Zodiac.IFensaLioEvents;
import com.FensaLio.WebServices.Zodiac.RetornoMedicamento;
import com.FensaLio.WebServices.Zodiac.RetornoMedicamentos;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDrugsFragment extends ZDFragment implements View.OnClickListener, IFensaLioEvents {

    public static final String TAG = "MyDrugsFragment";

    @BindView(R.id.my_drugs_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.my_drugs_text_appointments)
    TextView mTextAppointments;

    @BindView(R.id.my_drugs_text_reminders)
    TextView mTextReminders;

    @BindView(R.id.my_drugs_button_add_drugs)
    Button mButtonAddDrug;

    private MyDrugsAdapter mAdapter;

    /**
     * Shared with MyDrugsAdapter by reference; replacing this object instead of clearing and
     * refilling it would leave the adapter showing a stale list.
     */
    private List<MyDrugShow> mDrugs;

    public static ZDFragment newInstance() {
        return new MyDrugsFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDrugs = new ArrayList<>();

        // Done in onCreate, before refreshDrugs can first call requestDrugs from onResume, because
        // that call goes through mWSApi.
        loadWSApi(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_my_drugs, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new MyDrugsAdapter(getContext(), this, mDrugs);
        mAdapter.setShowBuyButton(true);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);

        TypefaceUtil.change(mTextAppointments, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mTextReminders, "fonts/frutiger_roman.ttf");
        TypefaceUtil.change(mButtonAddDrug, "fonts/frutiger_roman.ttf");
    }

    @Override public void onResume() {
        super.onResume();
        ((ZDDrawerActivity) getActivity()).configureActionBar(R.string.text_my_drugs, R.drawable.ic_menu_medicamentos);
        // Runs on every resume, so returning from AddDrugsActivity or DrugHomeActivity shows the
        // current profile's drugs.
        refreshDrugs();
    }

    @Override
    public void FensaLioStartedRequest() {
        // Dismissing first keeps a single progress indicator when requests overlap.
        dismissProgress();
        showProgress();
    }

    @Override
    public void FensaLioFinished(String methodName, Object responseObject) {
        // Replies that come in when mRealm is null are dropped.
        if(mRealm == null)
            return;

        if(methodName.equals("ConsultarMedicamentoUsuario")) {
            RetornoMedicamentos retorno = (RetornoMedicamentos) responseObject;

            if(RequestUtil.isSuccess(retorno.status)) {
                // An empty but successful reply asks the user with a yes/no alert. Yes goes back
                // through the activity; no passes a null listener.
                if (retorno.medicamentos.isEmpty()) {
                    AlertFragment.newInstance(getString(R.string.text_error_no_drugs), getString(R.string.text_yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().onBackPressed();
                        }
                    },
                            true,
                            getString(R.string.text_no), null,
                            true)
                            .show(getFragmentManager(), "AlertTwoFragment");
                    return;
                }

                RealmPKFactory.getInstance();
                // New entries are appended to the profile's existing list when there is one;
                // otherwise a fresh list is filled and set on the user below.
                List<UserDrug> userDrugs = mUser.getDrugs() != null ? mUser.getDrugs() : new ArrayList<UserDrug>();

                mRealm.beginTransaction();

                Drug drug;

                for (RetornoMedicamento medicamento : retorno.medicamentos) {
                    // A returned line code with no active Drug record is skipped, so the service
                    // can return drugs the app does not show.
                    drug = mRealm.where(Drug.class)
                            .equalTo("status", Status.ACTIVE.name())
                            .equalTo("codeServer", medicamento.cLinha)
                            .findFirst();

                    if(drug == null)
                        continue;

                    // A drug with several DrugInfo rows adds one UserDrug per row, all with the
                    // same name. refreshDrugs later folds these into one entry by name.
                    RealmResults<DrugInfo> infos = mRealm.where(DrugInfo.class)
                            .equalTo("drug.id", drug.getId()).findAll();

                    if (infos == null || infos.isEmpty())
                        continue;

                    for (DrugInfo info : infos) {
                        UserDrug userDrug = new UserDrug();
                        userDrug.setName(drug.getName());
                        userDrug.setSellOnline(drug.isSellOnline());
                        userDrug.setDrugId(drug.getId());
                        userDrug.setCodeServer((long) drug.getCodeServer());
                        // The reply names no doctor: an empty one, with the type that registration gives.
                        Doctor doctor = new Doctor();
                        doctor.setCrmType(Doctor.Type.CRM);
                        userDrug.setDoctor(doctor);
                        userDrug.setPatology(UserDrug.Patology.OTHER);
                        userDrug.setInfo(info.getInfo());
                        userDrugs.add(userDrug);
                    }
                }

                mRealm.commitTransaction();

                // The profile is stored in the session before refreshing, because refreshDrugs
                // calls refreshUser and reads the drugs back from there.
                mUser.setDrugs(userDrugs);
                ZDApplication.getSessionManager().setCurrentProfile(mUser);
                // Without a matched drug the list stays empty rather than asking again.
                if (!userDrugs.isEmpty()) {
                    refreshDrugs();
                }

            }
        }
    }

    @Override
    public void FensaLioFinishedWithException(Exception e) {
        DebugUtil.e(e);
        showAlertTwo(getString(R.string.text_error_webservice));
    }

    @Override
    public void FensaLioEndedRequest() {
        dismissProgress();
    }

    @Override public void onClick(View view) {
        // The adapter row's position comes from the view's tag. A tag that is not an Integer
        // throws on the cast.
        int position = (int) view.getTag();

        final MyDrugShow drug = mDrugs.get(position);

        Bundle bundle = new Bundle();
        bundle.putLong("extra-user-drug-id", drug.getDrugID());
        // DrugHomeActivity receives both the drug id under "extra-user-drug-id" and the whole
        // serializable MyDrugShow under its DRUG_KEY.
        bundle.putSerializable(DrugHomeActivity.DRUG_KEY, drug);

        Intent intent = new Intent(getActivity(), DrugHomeActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @OnClick(R.id.my_drugs_text_appointments)
    public void appointmentsClick(View view) {
        Bundle bundle = new Bundle();
        // Opens ToolsActivity at item 1 for appointments; remindersClick opens it with no extra.
        bundle.putInt(ToolsActivity.CURRENT_ITEM_KEY, 1);

        Intent intent = new Intent(getActivity(), ToolsActivity.class);
        intent.putExtras(bundle);

        startActivity(intent);

    }

    @OnClick(R.id.my_drugs_text_reminders)
    public void remindersClick(View view) {
        startActivity(new Intent(getActivity(), ToolsActivity.class));
    }

    @OnClick(R.id.my_drugs_button_add_drugs)
    public void addDrugClick(View view) {
        startActivity(new Intent(getActivity(), AddDrugsActivity.class));
    }

    private void refreshDrugs() {
        if(mRealm == null)
            return;

        // Reloads mUser so drugs saved by FensaLioFinished or by other screens are seen.
        refreshUser();

        final List<UserDrug> userDrugs = mUser.getDrugs();

        if (userDrugs != null && !userDrugs.isEmpty()) {
            Map<String, MyDrugShow> map = new HashMap<>();
            List<MyDrugShow> userDrugViews = new ArrayList<>();

            for (UserDrug userDrug : userDrugs) {
                String name = userDrug.getName();

                // Only the first UserDrug with a given name is shown. Later same-named entries,
                // such as those made per DrugInfo, are skipped.
                if(map.containsKey(name))
                    continue;

                MyDrugShow view = new MyDrugShow();
                view.setDrugID(userDrug.getDrugId());
                view.setName(userDrug.getName());
                view.setDoctor(userDrug.getDoctor());

                RealmResults<DrugInfo> infos = mRealm.where(DrugInfo.class).equalTo("drugId", userDrug.getDrugId()).findAll();
                // A drug with no DrugInfo is skipped before map.put. A later UserDrug with the
                // same name can therefore still produce the entry.
                if(infos.isEmpty())
                    continue;

                boolean hasStores = false;

                for (DrugInfo info : infos) {
                    if(!StringUtil.isNullOrEmpty(info.getBenefits())) {
                        view.addBenefits(info.getBenefits());
                    }

                    // The first non-empty value wins. Infos "", "A", "B" give "A", since an empty
                    // value set from the first info is overwritten by the next.
                    if(StringUtil.isNullOrEmpty(view.getDiferenciado())) {
                        view.setDiferenciado(info.getDiferenciado());
                    }

                    // any info with stores decides
                    hasStores = hasStores || info.getStores().size() > 0;
                }

                // Online sale needs both the user flag and stores, so a true flag with zero stores
                // in every info gives false.
                view.setSellOnline(userDrug.getSellOnline() && hasStores);

                map.put(name, view);
                userDrugViews.add(view);
            }

            // Cleared and refilled in place because the adapter holds this same list.
            mDrugs.clear();
            mDrugs.addAll(userDrugViews);

            mAdapter.notifyDataSetChanged();
        } else {
            // Only reached when the user has no drugs. If the reply then matches no drug,
            // FensaLioFinished does not refresh, so this request is not repeated in a loop.
            requestDrugs();
        }
    }

    private void requestDrugs() {
        try {
            // Queries the service for the current user's drugs by CPF. The result and any failure
            // come back through the IFensaLioEvents callbacks, not through this call.
            mWSApi.ConsultarMedicamentoUsuarioAsync("userZodiac", "YOUR_WS_PASSWORD", mUser.getCpf(), "9");
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }
}
