/*
 * Connects RegisterStep2Fragment to its layout. The constructor looks up each bound view by id,
 * checks its type and assigns it to the matching fragment field, then routes clicks on the
 * continue button to continueClick. unbind undoes this by clearing the fields and the click
 * listener, and may run only once per binding.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterStep2Fragment_ViewBinding implements Unbinder {
    private RegisterStep2Fragment target;

    /**
     * Holds the continue button so unbind can remove its click listener.
     */
    private View view2131296712;

    public RegisterStep2Fragment_ViewBinding(final RegisterStep2Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // description names the field in the error message.
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.register_step2_edit_name, "field 'mEditName'", EditText.class);
        target.mEditBirthDate = Utils.findRequiredViewAsType(source, R.id.register_step2_edit_birthdate, "field 'mEditBirthDate'", EditText.class);
        target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.register_step2_edit_email, "field 'mEditEmail'", EditText.class);
        target.mEditCellphone = Utils.findRequiredViewAsType(source, R.id.register_step2_edit_cellphone, "field 'mEditCellphone'", EditText.class);
        target.mEditOtherPhone = Utils.findRequiredViewAsType(source, R.id.register_step2_edit_other_phone, "field 'mEditOtherPhone'", EditText.class);
        target.mRadioMale = Utils.findRequiredViewAsType(source, R.id.register_step2_radio_male, "field 'mRadioMale'", RadioButton.class);
        target.mRadioFemale = Utils.findRequiredViewAsType(source, R.id.register_step2_radio_female, "field 'mRadioFemale'", RadioButton.class);
        target.mCheckNews = Utils.findRequiredViewAsType(source, R.id.register_step2_check_news, "field 'mCheckNews'", CheckBox.class);
        target.mCheckShareInfo = Utils.findRequiredViewAsType(source, R.id.register_step2_check_share_info, "field 'mCheckShareInfo'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.register_step2_button_continue, "method 'continueClick'");
        view2131296712 = view;
        // The debouncing listener filters quick repeated taps, so a double tap does not run
        // continueClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterStep2Fragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call fails the check above.
        this.target = null;

        target.mEditName = null;
        target.mEditBirthDate = null;
        target.mEditEmail = null;
        target.mEditCellphone = null;
        target.mEditOtherPhone = null;
        target.mRadioMale = null;
        target.mRadioFemale = null;
        target.mCheckNews = null;
        target.mCheckShareInfo = null;

        // Removing the listener drops the button's reference to the fragment through the click
        // handler.
        view2131296712.setOnClickListener(null);
        view2131296712 = null;
    }
}
