/*
 * Binds TermsFragment's text view and back button with ButterKnife and sends back button clicks to
 * backClick. unbind clears both fields and the click listener, and it throws if the binding has
 * already been cleared.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's button field is
   * cleared.
   */
  private View view7f0a057b;

  @UiThread
  public TermsFragment_ViewBinding(final TermsFragment target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.terms_text, "field 'mTextView'", TextView.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.terms_button_back, "field 'mButtonBack' and method 'backClick'");
    target.mButtonBack = Utils.castView(view, R.id.terms_button_back, "field 'mButtonBack'", Button.class);
    view7f0a057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.backClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mButtonBack = null;

    view7f0a057b.setOnClickListener(null);
    view7f0a057b = null;
  }
}
