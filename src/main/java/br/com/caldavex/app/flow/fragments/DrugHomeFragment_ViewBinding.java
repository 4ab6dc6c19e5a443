/*
 * Connects DrugHomeFragment's fields and spinner callback to a given layout. The constructor looks
 * up the recycler and spinner, failing if either is missing or has the wrong type, and routes
 * spinner selections to drugItemSelected; unbind clears the fields and removes the listener.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrugHomeFragment_ViewBinding implements Unbinder {
  private DrugHomeFragment target;

  private View viewSpinnerDrugs;

  @UiThread
  public DrugHomeFragment_ViewBinding(final DrugHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.drug_home_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.drug_home_spinner_drugs, "field 'mSpinner' and method 'drugItemSelected'");
    target.mSpinner = Utils.castView(view, R.id.drug_home_spinner_drugs, "field 'mSpinner'", AppCompatSpinner.class);
    // Kept so that unbind can remove the selection listener again.
    viewSpinnerDrugs = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent is checked as a Spinner and the position is passed on unchanged.
        target.drugItemSelected(Utils.castParam(parent, "onItemSelected", 0, "drugItemSelected", 0, Spinner.class), position);
      }

      // An empty selection is ignored, so the last chosen drug and its store rows stay.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugHomeFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpinner = null;

    ((AdapterView<?>) viewSpinnerDrugs).setOnItemSelectedListener(null);
    viewSpinnerDrugs = null;
  }
}
