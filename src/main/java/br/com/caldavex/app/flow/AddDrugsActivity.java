/*
 * Shows the add-drug screen: it puts a RegisterStep3Fragment, built from the current user and a
 * true flag, into the daily-patient layout, and sets up a toolbar with a title, an icon and an Up
 * arrow that closes the activity.
 */
package br.com.caldavex.app.flow;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.fragments.DailyPatientAskFragment;
import br.com.caldavex.app.flow.fragments.RegisterStep3Fragment;

import butterknife.ButterKnife;

/**
 * AddDrugsActivity
 * <p>
 * Activity that hosts the fragment used to add drugs
 */
public class AddDrugsActivity extends ZDActivity {

	//region :: Lifecycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_patient);
		ButterKnife.bind(this);

		// The fragment is only added on a fresh start; after recreation the fragment manager
		// restores the one already there, so adding it again would stack a second copy.
		if (savedInstanceState == null) {
			initFragment();
		}
		// This must come after ButterKnife.bind, because configureActionBar only acts once the
		// toolbar field has been bound.
		setupNavigationBar();
	}

	//endregion

	//region :: Options action menu

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The Up arrow simply finishes this activity, returning to whichever screen started it.
		if (id == android.R.id.home) {
			finish();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	//endregion

	//region :: Methods

	private void setupNavigationBar() {
		configureActionBar(R.string.text_add_drug, R.drawable.ic_menu_medicamentos);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void initFragment() {
		RegisterStep3Fragment fragment = RegisterStep3Fragment.newInstance(mUser, true);
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, DailyPatientAskFragment.TAG).commit();
	}

	//endregion
}
