/*
 * Wires a FragmentDailyPacienteCrisis to its inflated layout. The constructor looks up each
 * required view in source by id and stores it in the matching target field. It also attaches
 * listeners that forward spinner selections and save clicks to the target's methods. The three
 * views that carry listeners are also kept in this binder's own fields so unbind can detach them
 * later. unbind nulls every target field and listener, and calling it a second time throws
 * IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.views.TagViewLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentDailyPacienteCrisis_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null marks the binder
   * as already unbound.
   */
  private FragmentDailyPacienteCrisis target;

  /**
   * Kept only so unbind can remove the item-selected listener from the crisis spinner.
   */
  private View crisisSpinnerView;

  private View intensitySpinnerView;

  /**
   * The save button has no field on the target, so this reference is the only way for unbind to
   * reach it and remove its click listener.
   */
  private View saveCrisisView;

  /**
   * Every lookup goes through Utils.findRequiredView or findRequiredViewAsType. These throw,
   * naming the quoted field description, when the id is absent or the view has the wrong type, so
   * the layout must contain every id listed here.
   */
  public FragmentDailyPacienteCrisis_ViewBinding(final FragmentDailyPacienteCrisis target,
      View source) {
    this.target = target;

    View view;
    target.btManha = Utils.findRequiredViewAsType(source, R.id.bt_morning, "field 'btManha'", AppCompatImageButton.class);
    target.btTarde = Utils.findRequiredViewAsType(source, R.id.bt_tarde, "field 'btTarde'", AppCompatImageButton.class);
    target.btNoite = Utils.findRequiredViewAsType(source, R.id.bt_noite, "field 'btNoite'", AppCompatImageButton.class);
    target.btMadrugada = Utils.findRequiredViewAsType(source, R.id.bt_madrugada, "field 'btMadrugada'", AppCompatImageButton.class);
    target.bt24h = Utils.findRequiredViewAsType(source, R.id.bt_24h, "field 'bt24h'", AppCompatImageButton.class);
    target.btHome = Utils.findRequiredViewAsType(source, R.id.bt_home, "field 'btHome'", AppCompatImageButton.class);
    target.btWork = Utils.findRequiredViewAsType(source, R.id.bt_work, "field 'btWork'", AppCompatImageButton.class);
    target.btWalking = Utils.findRequiredViewAsType(source, R.id.bt_walking, "field 'btWalking'", AppCompatImageButton.class);
    target.txMorning = Utils.findRequiredViewAsType(source, R.id.text_morning, "field 'txMorning'", TextView.class);
    target.txTarde = Utils.findRequiredViewAsType(source, R.id.text_tarde, "field 'txTarde'", TextView.class);
    target.txNoite = Utils.findRequiredViewAsType(source, R.id.text_noite, "field 'txNoite'", TextView.class);
    target.txMadrugada = Utils.findRequiredViewAsType(source, R.id.text_madrugada, "field 'txMadrugada'", TextView.class);
    target.tx24hs = Utils.findRequiredViewAsType(source, R.id.text_24hs, "field 'tx24hs'", TextView.class);
    target.txHome = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'txHome'", TextView.class);
    target.txWork = Utils.findRequiredViewAsType(source, R.id.text_work, "field 'txWork'", TextView.class);
    target.txWalking = Utils.findRequiredViewAsType(source, R.id.text_walking, "field 'txWalking'", TextView.class);
    target.txHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'txHour'", TextView.class);
    target.txMinutes = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'txMinutes'", TextView.class);
    // These containers are bound as plain View, so no type is checked for them, unlike the buttons
    // and text views above.
    target.containeButtonsPeriod = Utils.findRequiredView(source, R.id.containe_buttons_period, "field 'containeButtonsPeriod'");
    target.conatinerLocale = Utils.findRequiredView(source, R.id.conatiner_locale, "field 'conatinerLocale'");
    target.containerTimer = Utils.findRequiredView(source, R.id.container_timer, "field 'containerTimer'");
    target.containerMessage = Utils.findRequiredView(source, R.id.container_message, "field 'containerMessage'");
    target.containerForm = Utils.findRequiredView(source, R.id.container_form, "field 'containerForm'");
    target.containerSelectCrisis = Utils.findRequiredView(source, R.id.container_select_crisis, "field 'containerSelectCrisis'");
    target.view24h = Utils.findRequiredView(source, R.id.view_24h, "field 'view24h'");
    target.squareView24 = Utils.findRequiredView(source, R.id.square_24h, "field 'squareView24'");
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tags_group, "field 'tagGroup'", TagViewLayout.class);
    // The crisis spinner is looked up once as a plain View and then cast for the field. The
    // listener goes on that same View object, which is why the description names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.crisis_spinner, "field 'mSpinnerCrisis' and method 'crisisItemSelected'");
    target.mSpinnerCrisis = Utils.castView(view, R.id.crisis_spinner, "field 'mSpinnerCrisis'", AppCompatSpinner.class);
    crisisSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards the AdapterView, cast to Spinner, together with the selected position p2; the
        // row view p1 and row id p3 are not passed on.
        target.crisisItemSelected(Utils.castParam(p0, "onItemSelected", 0, "crisisItemSelected", 0, Spinner.class), p2);
      }

      // Losing the selection does not reach the fragment at all.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.crise_intensity_spinner, "field 'mSpinnerIntensity' and method 'intensityItemSelected'");
    target.mSpinnerIntensity = Utils.castView(view, R.id.crise_intensity_spinner, "field 'mSpinnerIntensity'", AppCompatSpinner.class);
    intensitySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.intensityItemSelected(Utils.castParam(p0, "onItemSelected", 0, "intensityItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Only a click handler is bound here; the fragment keeps no field for the save button.
    view = Utils.findRequiredView(source, R.id.bt_save_crisis, "method 'onClickSave'");
    saveCrisisView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap calls onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDailyPacienteCrisis target = this.target;
    // Guards against a second unbind; this.target is cleared on the next line so this check fires
    // on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to a view hierarchy that is being
    // torn down.
    target.btManha = null;
    target.btTarde = null;
    target.btNoite = null;
    target.btMadrugada = null;
    target.bt24h = null;
    target.btHome = null;
    target.btWork = null;
    target.btWalking = null;
    target.txMorning = null;
    target.txTarde = null;
    target.txNoite = null;
    target.txMadrugada = null;
    target.tx24hs = null;
    target.txHome = null;
    target.txWork = null;
    target.txWalking = null;
    target.txHour = null;
    target.txMinutes = null;
    target.containeButtonsPeriod = null;
    target.conatinerLocale = null;
    target.containerTimer = null;
    target.containerMessage = null;
    target.containerForm = null;
    target.containerSelectCrisis = null;
    target.view24h = null;
    target.squareView24 = null;
    target.tagGroup = null;
    target.mSpinnerCrisis = null;
    target.mSpinnerIntensity = null;

    ((AdapterView<?>) crisisSpinnerView).setOnItemSelectedListener(null);
    crisisSpinnerView = null;
    ((AdapterView<?>) intensitySpinnerView).setOnItemSelectedListener(null);
    intensitySpinnerView = null;
    saveCrisisView.setOnClickListener(null);
    saveCrisisView = null;
  }
}
