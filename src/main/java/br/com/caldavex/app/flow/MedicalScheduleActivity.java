/*
 * Hosts the medical agenda registration fragment in a single container. The action bar is titled
 * for the medical agenda, and its up arrow closes the screen. The fragment is added only on a
 * fresh start; after recreation the restored one is kept.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.RegisterMedicalAgendaFragment;

import butterknife.ButterKnife;

public class MedicalScheduleActivity extends ZDActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_medical_schedule);
        ButterKnife.bind(this);

        // Skipped on recreation, because the fragment manager has already put the earlier fragment
        // back in the container.
        if (savedInstanceState == null) {
            addFragment();
        }
        setupNavigationBar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow finishes the screen and reports the event as handled, so the superclass
        // never sees it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupNavigationBar() {
        configureActionBar(R.string.text_medical_agenda,
                R.drawable.ic_menu_agenda);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void addFragment() {
        final RegisterMedicalAgendaFragment fragment = RegisterMedicalAgendaFragment.newInstance(false);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, "DrugStoreListFragment")
                .commit();
    }

}
