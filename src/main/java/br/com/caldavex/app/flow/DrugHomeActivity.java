/*
 * Hosts the drug-at-home fragment for an optional drug that the caller passes under DRUG_KEY, and
 * closes on the up arrow. onCreate reads the drug before setting the layout, adds the fragment
 * only on a fresh start, and then sets up the action bar.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.DrugHomeFragment;
import br.com.caldavex.app.models.classes.DrugStore;
import br.com.caldavex.app.models.classes.MyDrugShow;

import butterknife.ButterKnife;

import io.realm.Sort;

import java.util.List;

public class DrugHomeActivity extends ZDActivity {

    /**
     * Callers must put the drug under this same key for it to reach the fragment.
     */
    public static String DRUG_KEY = "drug";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The caller must start this screen with some extras bundle, because getExtras() is used
        // without a check. If the drug key is absent, the fragment is built with a null drug.
        MyDrugShow drug = this.getIntent().getExtras().containsKey(DRUG_KEY)
                ? (MyDrugShow) this.getIntent().getExtras().getSerializable(DRUG_KEY)
                : null;

        setContentView(R.layout.activity_drug_home);
        ButterKnife.bind(this);

        // After recreation the restored fragment is kept, and the drug read above is not applied
        // again.
        if (savedInstanceState == null) {
            addFragment(drug);
        }
        setupNavigationBar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the action bar's up arrow, which setupNavigationBar enables.
        // Tapping it finishes this screen rather than starting a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupNavigationBar() {
        configureActionBar(R.string.text_find_drug_stores,
                R.drawable.ic_menu_pin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void addFragment(MyDrugShow drug) {
        final DrugHomeFragment fragment = DrugHomeFragment.newInstance(drug);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, "DrugStoreListFragment")
                .commit();
    }

    private List<DrugStore> findDrugStores() {
        final List<Long> ids = (List<Long>) getIntent().getSerializableExtra("extra-drug-store-ids");
        return mRealm
                .where(DrugStore.class)
                .in("id", ids.toArray(new Long[ids.size()]))
                .findAllSorted("id", Sort.ASCENDING);
    }

}
