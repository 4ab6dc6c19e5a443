/*
 * Shows one question page of the daily patient flow inside a single fragment container, with an up
 * arrow that closes the screen. onCreate sets the layout, adds the fragment only on a fresh start,
 * and then sets the action bar title and icon. The page, page number and date come from the
 * launching intent.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.DailyPatientAskFragment;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;

import butterknife.ButterKnife;

import java.util.Date;

public class DailyPatientAskActivity extends ZDActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_patient);
        ButterKnife.bind(this);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            initFragment();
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
        configureActionBar(R.string.text_daily_patient,
                R.drawable.icon_daily);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initFragment(){
        DailyPatienteMenu page = (DailyPatienteMenu) getIntent().getSerializableExtra("page");
        // A missing page_number defaults to zero, while a missing page or date is read as null and
        // passed on as such.
        int pageNumber = getIntent().getIntExtra("page_number", 00);
        Date date = (Date) getIntent().getSerializableExtra("date");
        DailyPatientAskFragment fragment = DailyPatientAskFragment.newInstance(page, date, pageNumber, true);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, DailyPatientAskFragment.TAG)
                .commit();
    }

}
