/*
 * Inflates the daily-ask layout and adds nothing else in onViewCreated. It has a GridView field
 * marked for binding to R.id.grid_ask.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import br.com.caldavex.app.R;

import butterknife.BindView;

public class DailyAskFragment extends Fragment {

	@BindView(R.id.grid_ask)
	protected GridView mGridView;

	public DailyAskFragment() {
		// Required empty public constructor
	}

	/**
	 * Creates a new instance of this fragment.
	 *
	 * @return A new instance of fragment DailyAskFragment.
	 */
	public static Fragment newInstance() {
		// It takes no arguments, so no Bundle is attached to the new instance.
		return new DailyAskFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_daily_ask, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);


	}
}
