/*
 * Shows TermsFragment, created with newInstance(true), inside the daily-patient layout, with an
 * action bar titled for the terms and an up arrow that closes the activity.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.DailyPatientAskFragment;
import br.com.caldavex.app.flow.fragments.TermsFragment;

import butterknife.ButterKnife;

public class TermsActivity extends ZDActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Change UI
        setContentView(R.layout.activity_daily_patient);

        // ButterKnife
        ButterKnife.bind(this);

        // Add Fragment
        if (savedInstanceState == null) {
            // Added only on a fresh start, because the FragmentManager restores it after
            // recreation. It is registered under DailyPatientAskFragment.TAG, so a lookup by that
            // tag returns this TermsFragment.
            initFragment();
        }

        // NavigationBar
        setupNavigationBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Up finishes the activity and then returns true below; every other item goes to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Runs on every creation, including recreation, unlike initFragment.
     */
    private void setupNavigationBar() {

        // Configure Action Bar
        configureActionBar(R.string.text_terms, R.drawable.ic_list);


        // Show the up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void initFragment() {

        TermsFragment fragment = TermsFragment.newInstance(true);

        // Add Fragment
        getSupportFragmentManager().beginTransaction().
                add(R.id.fragment_container, fragment, DailyPatientAskFragment.TAG).commit();


    }


}
