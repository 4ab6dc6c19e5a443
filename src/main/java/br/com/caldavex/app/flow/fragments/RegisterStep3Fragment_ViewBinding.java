/*
 * Connects the third registration step's views to its fragment with ButterKnife. The constructor
 * looks up each required view in the inflated source and stores it, cast to its type, in the
 * fragment's fields. It also attaches listeners that pass spinner selections and button clicks to
 * the fragment's handler methods. unbind undoes this: it clears the fragment's fields, detaches
 * every listener it added and drops its own view references. The binding must be built after the
 * layout is inflated and unbound at most once, because a second unbind throws.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterStep3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, set to null by unbind so that a repeated unbind can be detected.
   */
  private RegisterStep3Fragment target;

  /**
   * Raw view references kept only so that unbind can remove the listeners, even after the
   * fragment's typed fields have been cleared.
   */
  private View view7f0a042e;

  private View view7f0a042c;

  private View view7f0a0437;

  private View view7f0a0431;

  private View view7f0a042f;

  @UiThread
  public RegisterStep3Fragment_ViewBinding(final RegisterStep3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.register_step3_spinner_drug, "field 'mSpinnerDrugs' and method 'drugItemSelected'");
    target.mSpinnerDrugs = Utils.castView(view, R.id.register_step3_spinner_drug, "field 'mSpinnerDrugs'", AppCompatSpinner.class);
    view7f0a0437 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
      ) {
        // Only the spinner (cast to Spinner) and the selected position reach the fragment; the
        // clicked row view and the row id are dropped.
        target.drugItemSelected(Utils.castParam(p0, "onItemSelected", 0, "drugItemSelected", 0, Spinner.class), p2);
      }

      // Clearing the selection calls nothing, so the fragment keeps whatever it recorded for the
      // last selected item.
      @Override
      public void onNothingSelected(
          AdapterView<?> p0
      ) {
      }
    });
    // The drug info spinner is bound as a field only and gets no listener.
    target.mSpinnerDrugInfos = Utils.findRequiredViewAsType(source, R.id.register_step3_spinner_drug_info, "field 'mSpinnerDrugInfos'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.register_step3_spinner_state, "field 'mSpinnerStates' and method 'stateItemSelected'");
    target.mSpinnerStates = Utils.castView(view, R.id.register_step3_spinner_state, "field 'mSpinnerStates'", AppCompatSpinner.class);
    view7f0a0431 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
      ) {
        target.stateItemSelected(Utils.castParam(p0, "onItemSelected", 0, "stateItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(
          AdapterView<?> p0
      ) {
      }
    });
    // Both the code field and the terms check box are plain field bindings; a missing id or a
    // wrong view type throws here.
    target.mEditCRM = Utils.findRequiredViewAsType(source, R.id.register_step3_edit_code, "field 'mEditCRM'", EditText.class);
    target.mRadioTerms = Utils.findRequiredViewAsType(source, R.id.register_step3_check_terms, "field 'mRadioTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_step3_text_terms, "method 'termsClick'");
    view7f0a042e = view;
    // DebouncingOnClickListener passes a click to doClick and ignores further clicks posted right
    // after it, so a rapid double tap calls termsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.termsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_step3_button_add_drug, "method 'addDrugClick'");
    view7f0a042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.addDrugClick(p0);
      }
    });
    // The finish button follows the same debounced pattern as the add drug button above.
    view = Utils.findRequiredView(source, R.id.register_step3_button_finish, "method 'finishClick'");
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.finishClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStep3Fragment target = this.target;
    // A second unbind, or an unbind after a failed construction, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are then removed through the separately kept view
    // references, since the fields are already null.
    target.mSpinnerDrugs = null;
    target.mSpinnerDrugInfos = null;
    target.mSpinnerStates = null;
    target.mEditCRM = null;
    target.mRadioTerms = null;

    ((AdapterView<?>) view7f0a0437).setOnItemSelectedListener(null);
    view7f0a0437 = null;
    ((AdapterView<?>) view7f0a0431).setOnItemSelectedListener(null);
    view7f0a0431 = null;
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
  }
}
