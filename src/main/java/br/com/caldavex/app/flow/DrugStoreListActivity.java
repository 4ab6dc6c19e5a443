/*
 * Lists the drug stores whose ids the caller passed in the intent, using a single list fragment.
 * findDrugStores turns the id list into a Realm query sorted by ascending id. On a fresh start
 * onCreate hands the result to a new fragment; on recreation it hands it to the restored fragment,
 * found by its tag. The tag used in addFragment and in that lookup must match.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.DrugStoreListFragment;
import br.com.caldavex.app.models.classes.DrugStore;

import butterknife.ButterKnife;

import io.realm.Sort;

import java.util.List;

public class DrugStoreListActivity extends ZDActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_drug_store);
        ButterKnife.bind(this);

        // Only the fresh-start branch creates a fragment; the other branch relies on the fragment
        // manager having restored one under the tag.
        if (savedInstanceState == null) {
            addFragment();
        } else {
            // The restored fragment held its stores only in a field, so it gets them again before
            // its view is created.
            ((DrugStoreListFragment) getSupportFragmentManager().findFragmentByTag("DrugStoreListFragment"))
                    .setDrugStores(findDrugStores());
        }
        setupNavigationBar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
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

    private void addFragment() {
        // The stores are queried before the fragment exists and are handed to it directly through
        // newInstance.
        final DrugStoreListFragment fragment = DrugStoreListFragment.newInstance(findDrugStores());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, "DrugStoreListFragment")
                .commit();
    }

    private List<DrugStore> findDrugStores() {
        // The extra must hold a List of Long, because it is cast and then converted with toArray;
        // if the extra is missing, the toArray call fails.
        final List<Long> ids = (List<Long>) getIntent().getSerializableExtra("extra-drug-store-ids");
        // The result follows id order, not the order in the extra: for example, ids [7, 3] give
        // store 3 first and then store 7. Ids with no stored store are simply absent from the
        // result.
        return mRealm
                .where(DrugStore.class)
                .in("id", ids.toArray(new Long[ids.size()]))
                .findAllSorted("id", Sort.ASCENDING);
    }

}
