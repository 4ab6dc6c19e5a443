/*
 * Shows one health-information article in a WebView. newInstance stores the HealthInfosItem in a
 * plain field, not in the arguments bundle. onCreateView inflates and binds the layout, and
 * onViewCreated passes the item's URL to WebUtil.load.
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
import br.com.caldavex.app.models.classes.helper.HealthInfosItem;
import br.com.caldavex.app.utils.WebUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HealthInfoArticlesFragment extends BaseFragment {

    public static final String TAG = "HealthInfoArticlesFragment";

    /**
     * Set only through newInstance via setItem, so it stays null when the fragment is constructed
     * any other way.
     */
    private HealthInfosItem mItem;
    @BindView(R.id.health_info_articles_web) WebView mWebView;

    public static HealthInfoArticlesFragment newInstance(HealthInfosItem item) {
        HealthInfoArticlesFragment f = new HealthInfoArticlesFragment();
        f.setItem(item);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_info_articles, container, false);
        // Binding fills mWebView here, before onViewCreated reads it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mItem is only set through newInstance; a recreated fragment has no item to load.
        if (mItem == null) {
            return;
        }
        // Loading is handed to WebUtil together with this fragment and the bound WebView.
        WebUtil.load(this, mWebView, mItem.getUrl());
    }

    private void setItem(HealthInfosItem item) {
        this.mItem = item;
    }
}
