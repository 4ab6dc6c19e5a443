/*
 * Fills HealthInfoArticlesFragment.mWebView from the inflated layout and clears it on unbind. The
 * constructor throws if that id is missing or is not a WebView, and a second unbind throws
 * IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.webkit.WebView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthInfoArticlesFragment_ViewBinding implements Unbinder {
  private HealthInfoArticlesFragment target;

  public HealthInfoArticlesFragment_ViewBinding(HealthInfoArticlesFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.health_info_articles_web, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HealthInfoArticlesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the field marks the binder as unbound for the guard above.
    this.target = null;

    target.mWebView = null;
  }
}
