/*
 * Wires ProfileFragment's form: seven input views are stored in fields. Two views are stored and
 * also forward clicks to editSaveClick, and one view forwards clicks to deleteAccouhtClick without
 * being stored on the fragment. The constructor does all binding. unbind nulls the nine fields,
 * detaches the three listeners and drops the kept views. Because the target is nulled on the first
 * call, a second unbind throws IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View view7f090184;

  private View view7f0900f1;

  private View view7f0900f0;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.mEditName = Utils.findRequiredViewAsType(source, R.id.profile_edit_name, "field 'mEditName'", EditText.class);
    target.mEditBirthDate = Utils.findRequiredViewAsType(source, R.id.profile_edit_birthdate, "field 'mEditBirthDate'", EditText.class);
    target.mRadioMale = Utils.findRequiredViewAsType(source, R.id.profile_radio_male, "field 'mRadioMale'", RadioButton.class);
    target.mRadioFemale = Utils.findRequiredViewAsType(source, R.id.profile_radio_female, "field 'mRadioFemale'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profile_text_edit_save, "field 'mTextEditSave' and method 'editSaveClick'");
    target.mTextEditSave = Utils.castView(view, R.id.profile_text_edit_save, "field 'mTextEditSave'", TextView.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSaveClick(p0);
      }
    });
    // This button and the edit/save text view both call editSaveClick, so the fragment has one
    // handler for both controls.
    view = Utils.findRequiredView(source, R.id.profile_button_save, "field 'mButtonSave' and method 'editSaveClick'");
    target.mButtonSave = Utils.castView(view, R.id.profile_button_save, "field 'mButtonSave'", Button.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editSaveClick(p0);
      }
    });
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.profile_edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditCellphone = Utils.findRequiredViewAsType(source, R.id.profile_edit_cellphone, "field 'mEditCellphone'", EditText.class);
    target.mEditOtherPhone = Utils.findRequiredViewAsType(source, R.id.profile_edit_other_phone, "field 'mEditOtherPhone'", EditText.class);
    // This view is kept only in this class, so unbind is the only place its listener is removed.
    view = Utils.findRequiredView(source, R.id.profile_button_deletae_account, "method 'deleteAccouhtClick'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccouhtClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditBirthDate = null;
    target.mRadioMale = null;
    target.mRadioFemale = null;
    target.mTextEditSave = null;
    target.mButtonSave = null;
    target.mEditEmail = null;
    target.mEditCellphone = null;
    target.mEditOtherPhone = null;

    // Listeners are removed after the fields are nulled, using this class's own references.
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
  }
}
