/*
 * Binds WebViewFragment's single WebView field with ButterKnife, with no listeners. unbind clears
 * that field and throws if called again.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.health_info_articles_web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
