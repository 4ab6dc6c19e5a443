/*
 * Binds AuthActivity's views in the ButterKnife style: it fills the CPF and birth EditText fields
 * and routes the close, enter and register buttons to their handlers. BaseActivity_ViewBinding
 * binds the toolbar first. unbind clears the fields and listeners, then lets the parent clear the
 * toolbar.
 */
package br.com.caldavex.app.flow;

import android.view.View;
import android.widget.EditText;

import br.com.caldavex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthActivity target;

  private View viewButtonClose;
  private View viewButtonEnter;
  private View viewButtonRegister;

  public AuthActivity_ViewBinding(AuthActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    // The parent runs first so the toolbar is bound before this activity's own views.
    super(target, source);
    this.target = target;

    // Required lookups throw if a view is missing or has the wrong type, naming the field in the
    // message.
    target.mEditCPF = Utils.findRequiredViewAsType(source, R.id.auth_edit_cpf, "field 'mEditCPF'", EditText.class);
    target.mEditBirth = Utils.findRequiredViewAsType(source, R.id.auth_edit_birth, "field 'mEditBirth'", EditText.class);

    viewButtonClose = Utils.findRequiredView(source, R.id.auth_button_close, "method 'onCloseClick'");
    // Debouncing drops rapid repeat taps, so a double tap cannot trigger a handler twice, for
    // example sending two patient queries.
    viewButtonClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });

    viewButtonEnter = Utils.findRequiredView(source, R.id.auth_button_enter, "method 'enterClick'");
    viewButtonEnter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterClick(p0);
      }
    });

    viewButtonRegister = Utils.findRequiredView(source, R.id.auth_button_register, "method 'registerClick'");
    viewButtonRegister.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCPF = null;
    target.mEditBirth = null;

    // Listeners are removed so the views stop holding references to the activity.
    viewButtonClose.setOnClickListener(null);
    viewButtonClose = null;
    viewButtonEnter.setOnClickListener(null);
    viewButtonEnter = null;
    viewButtonRegister.setOnClickListener(null);
    viewButtonRegister = null;

    super.unbind();
  }
}
