/*
 * Loads an address into a WebView through WebUtil. The address is given by newInstance and written
 * to the saved state bundle. On recreation it is read back from that bundle; if it is missing
 * there, the fragment presses back instead of loading.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.WebUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WebViewFragment extends ZDFragment {

    public static final String TAG = WebViewFragment.class.getSimpleName();

    @BindView(R.id.health_info_articles_web)
    WebView mWebView;

    /**
     * Set by newInstance on first creation and restored from saved state on recreation.
     */
    private String url;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setUrl(url);
        return webViewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_info_articles, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation the bundle is null, so the address from newInstance is used unchanged.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("extra-health-info");
            if(url == null) {
                // Without an address there is nothing to show, so the fragment leaves through the
                // activity's back handling and skips loading.
                getActivity().onBackPressed();
                return;
            }
        }
        WebUtil.load(this, mWebView, url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Replaces a null bundle with a new one, so the put below cannot throw.
        if (outState == null) {
            outState = new Bundle();
        }
        // Stored with putSerializable, and read back with getString under the same key; this works
        // because the value is a String.
        outState.putSerializable("extra-health-info", url);
        super.onSaveInstanceState(outState);
    }

    private void setUrl(String url) {
        this.url = url;
    }
}
