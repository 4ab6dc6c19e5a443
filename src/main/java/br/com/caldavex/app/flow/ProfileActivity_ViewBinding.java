/*
 * Connects ProfileActivity's register and terms buttons to its buttonClick method, on top of the
 * bindings that BaseActivity_ViewBinding sets up, and removes them again in unbind. The
 * constructor keeps the target and both button views so unbind can later clear their listeners;
 * unbind may run only once.
 */
package br.com.caldavex.app.flow;

import android.view.View;

import br.com.caldavex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * Kept only so unbind can detach the register button's click listener; the field below does the
   * same for the terms button.
   */
  private View view2131362030;

  private View view2131362031;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both buttons call the same buttonClick, so the activity tells them apart by the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.profile_button_register, "method 'buttonClick'");
    view2131362030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_button_terms, "method 'buttonClick'");
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362030.setOnClickListener(null);
    view2131362030 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;

    // The base bindings are released last, after this class's own listeners.
    super.unbind();
  }
}
