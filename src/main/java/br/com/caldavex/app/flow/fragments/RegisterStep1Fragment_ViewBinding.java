/*
 * Binds RegisterStep1Fragment's CPF field and sends debounced clicks on the continue button to
 * continueClick; unbind nulls the field, detaches the listener, and throws if called twice.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.EditText;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterStep1Fragment_ViewBinding implements Unbinder {
  private RegisterStep1Fragment target;

  /**
   * Continue button view, held only so unbind can clear its listener; the fragment has no field
   * for it.
   */
  private View view2131296710;

  public RegisterStep1Fragment_ViewBinding(final RegisterStep1Fragment target, View source) {
    this.target = target;

    View view;
    target.mEditCPF = Utils.findRequiredViewAsType(source, R.id.register_step1_edit_cpf, "field 'mEditCPF'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_step1_button_continue, "method 'continueClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCPF = null;

    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
