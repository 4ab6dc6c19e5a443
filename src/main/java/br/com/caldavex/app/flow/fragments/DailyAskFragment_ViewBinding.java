/*
 * Finds the grid_ask GridView and assigns it to the fragment's mGridView; unbind sets it back to
 * null.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.GridView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class DailyAskFragment_ViewBinding implements Unbinder {
	private DailyAskFragment target;

	public DailyAskFragment_ViewBinding(final DailyAskFragment target, View source) {
		this.target = target;

		target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_ask, "field 'mGridView'", GridView.class);
	}

	@Override
	public void unbind() {
		final DailyAskFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind throw at the check above.
		this.target = null;

		target.mGridView = null;
	}
}
