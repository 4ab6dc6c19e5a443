/*
 * Shows a spinner of the user's drugs that can be bought online and, under it, a list of the drug
 * stores that sell the chosen drug; tapping a store opens its link in an outside app after a
 * warning dialog. Each time the screen resumes, refreshDrugs rebuilds the spinner from locally
 * stored DrugInfo records, and if none qualify it asks the web service instead. Picking a spinner
 * item, by the user or through setSelection, calls drugItemSelected, which has requestDrugStores
 * rebuild the store rows from that drug's stored SaleDrug entries. mUser, mRealm and mWSApi are
 * inherited from ZDFragment.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.dialogs.AlertFragment;
import br.com.caldavex.app.models.adapters.DrugSpinnerAdapter;
import br.com.caldavex.app.models.adapters.DrugStoreAdapter;
import br.com.caldavex.app.models.classes.DrugInfo;
import br.com.caldavex.app.models.classes.MyDrugShow;
import br.com.caldavex.app.models.classes.SaleDrug;
import br.com.caldavex.app.models.classes.UserDrug;
import br.com.caldavex.app.models.classes.helper.DrugStoreItem;
import br.com.caldavex.app.utils.DebugUtil;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DrugHomeFragment extends ZDFragment implements View.OnClickListener {

    public static final String TAG = "DrugHomeFragment";

    @BindView(R.id.drug_home_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.drug_home_spinner_drugs)
    AppCompatSpinner mSpinner;

    private List<DrugInfo> mDrugs;
    private DrugSpinnerAdapter mDrugsAdapter;

    private DrugInfo mUserDrug;
    private List<DrugStoreItem> mDrugStores;
    private DrugStoreAdapter mDrugStoreAdapter;

    /**
     * Drug to preselect, set only by newInstance and matched by name, ignoring case, in
     * refreshDrugs; when null, the last remembered index in selected is reused.
     */
    MyDrugShow userDrugSelected;

    public static DrugHomeFragment newInstance(MyDrugShow drug) {
        DrugHomeFragment frag = new DrugHomeFragment();
        frag.userDrugSelected = drug;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists are created once per instance, and the adapters made in onViewCreated wrap
        // these same objects, so later code must clear and refill them in place rather than assign
        // new lists.
        mDrugs = new ArrayList<>();
        mDrugStores = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drug_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDrugsAdapter = new DrugSpinnerAdapter(getContext(), mDrugs);
        mSpinner.setAdapter(mDrugsAdapter);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is the row click listener, and onClick reads the store's link from the
        // clicked view's tag as a String.
        mDrugStoreAdapter = new DrugStoreAdapter(getContext(), this, mDrugStores);
        mRecycler.setAdapter(mDrugStoreAdapter);

        TextView mText1 = (TextView) view.findViewById(R.id.drug_home_text_1);
        TypefaceUtil.change(mText1, "fonts/frutiger_roman.ttf");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the spinner always reflects the drugs stored at that moment.
        refreshDrugs();
    }

    @Override
    public void onClick(View view) {

        // A view without a tag yields null here, which the dialog callback treats the same as an
        // empty link.
        final String linkUrl = (String) view.getTag();

        AlertFragment dialog = AlertFragment.newInstance(getString(R.string.text_warn_redirect), getString(R.string.text_back), null, true, getString(R.string.text_continue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = linkUrl;
                if (StringUtil.isNullOrEmpty(url)) {
                    url = "http://www.pharmacy.example";
                } else {
                    if (!url.startsWith("http")) {
                        url = String.format("http://%s", linkUrl);
                    }
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // The chooser lets the user pick which app opens the address.
                startActivity(Intent.createChooser(i, getString(R.string.text_select_app)));
            }
        }, true);
        dialog.show(getFragmentManager(), "AlertTwoFragment");
    }

    @OnItemSelected(R.id.drug_home_spinner_drugs)
    public void drugItemSelected(Spinner spinner, int pos) {
        // pos indexes mDrugs directly because the spinner adapter wraps that list; it is
        // remembered so that a later refresh without a preselected drug reselects the same index.
        selected = pos;
        mUserDrug = mDrugs.get(pos);
        requestDrugStores();
    }

    /**
     * Index into mDrugs of the current spinner choice; starts at 0.
     */
    private int selected = 0;

    private void refreshDrugs() {
        List<DrugInfo> drugs = new ArrayList<>();
        // A stored DrugInfo is kept only if the user's drug is online, the stored drug is also
        // online, and it has at least one store. For example, a record named like the user's drug
        // with two stores is added, but one with no stores is skipped. Every matching record is
        // added, so one name can appear more than once.
        for (UserDrug drug : mUser.getDrugs()) {

            if (drug.getSellOnline()) {

                RealmResults<DrugInfo> realmDrugs = mRealm.where(DrugInfo.class).equalTo("drug.name", drug.getName()).findAll();
                for (DrugInfo d : realmDrugs) {
                    Log.e("isSellOnline", "isSellOnline >> " + d.getDrug().isSellOnline());
                    Log.e("isSellOnline", "isSellOnline >> " + d.getStores());

                    if (d.getDrug().isSellOnline()) {
                        if (d.getStores().size() > 0) {
                            drugs.add(d);
                        }
                    }
                }
            }
        }

        // Counts entries until a name matches. For [A, B, C] and a preselected "b", selected ends
        // at 1; for "D" nothing matches, so the count reaches 3 and is reset to 0.
        if (userDrugSelected != null) {
            // Position of the preselected drug in the list
            selected = 0;
            for (DrugInfo item : drugs) {

                if (item.getDrug().getName().equalsIgnoreCase(userDrugSelected.getName())) {
                    break;
                } else {
                    selected++;
                }
            }
            if (selected >= drugs.size()) selected = 0;
        }

        // The spinner is replaced only when something qualified; with an empty result the old
        // entries stay and the web service is asked instead. setSelection leads to
        // drugItemSelected, which loads the store rows.
        if (!drugs.isEmpty()) {
            mDrugs.clear();
            mDrugs.addAll(drugs);
            mDrugsAdapter.notifyDataSetChanged();
            mSpinner.setSelection(selected);
        } else {
            requestDrugs();
        }
    }

    /**
     * Fires an asynchronous web service call with the user's getCpf() value and a fixed code, and
     * nothing here handles its result. Any exception is only logged, so a failed call leaves the
     * screen unchanged.
     */
    private void requestDrugs() {
        try {
            mWSApi.ConsultarMedicamentoUsuarioAsync("YOUR_WS_LOGIN", "YOUR_WS_PASSWORD", mUser.getCpf(), "9");
        } catch (Exception e) {
            DebugUtil.e(e);
        }
    }

    private void requestDrugStores() {

        // Without a Realm the previous store rows stay on screen.
        if (mRealm == null) {
            return;
        }

        mDrugStores.clear();

        // Reads the drug again from Realm by id, so the stores come from current storage and not
        // from the copy held in mDrugs.
        DrugInfo realmDrug = mRealm.where(DrugInfo.class).equalTo("id", Long.valueOf(mUserDrug.getId())).findFirst();
        RealmList<SaleDrug> saleDrugs = realmDrug.getStores();

        for (int i = 0; i < saleDrugs.size(); i++) {

            SaleDrug sale = saleDrugs.get(i);

            // Each SaleDrug becomes one row with its store and link, in stored order; the second
            // argument is always zero.
            DrugStoreItem item = new DrugStoreItem(sale.getDrugStore(), BigInteger.valueOf(0), sale.getLinkUrl());
            mDrugStores.add(item);

        }

        mDrugStoreAdapter.notifyDataSetChanged();
    }
}
