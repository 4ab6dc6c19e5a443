/*
 * Loads a URL into a WebView, and both public overloads finish in the private load, which loads
 * the page and requests focus. The Fragment overload enables JavaScript and automatic image
 * loading and installs clients that only call super. The activity overload leaves the settings as
 * they are and shows the activity's progress indicator from page start until page finish.
 */
package br.com.caldavex.app.utils;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.ZDActivity;

public final class WebUtil {

	public static void load(final Fragment fragment, final WebView web, final String url) {
		web.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(final WebView view, final String url) {
				super.onPageFinished(view, url);
			}
		});

		web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(final WebView view, final int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		});

		final WebSettings webSettings = web.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadsImagesAutomatically(true);

		WebUtil.load(web, url);
	}

	public static void load(final ZDActivity activity, final WebView web, final String url) {
		web.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

				// Every page start shows the progress indicator, and the dismiss call in
				// onPageFinished is what hides it again.
				activity.showProgress(activity.getString(R.string.text_load_web_page));
			}

			@Override
			public void onPageFinished(final WebView view, final String url) {
				super.onPageFinished(view, url);

				activity.dismissProgress();
			}
		});

		WebUtil.load(web, url);
	}

	private static void load(final WebView webView, final String url) {
		webView.loadUrl(url);
		webView.requestFocus();
	}
}
