/*
 * Offers two buttons, for videos and for podcasts. Each one swaps this fragment for a
 * WebViewFragment that loads a fixed address, inside fragment_container. The swap is put on the
 * back stack, so pressing back brings this fragment back.
 */
package br.com.caldavex.app.flow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import br.com.caldavex.app.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class VideoPodcastsFragment extends ZDFragment {

    public static final String TAG = VideoPodcastsFragment.class.getSimpleName();

    /**
     * Fixed addresses handed to WebViewFragment; they are not read from state.
     */
    private static final String VIDEOS_URL = "https://media-portal.example/tv/";
    private static final String PODCASTS_URL = "https://media-portal.example/podcast/";

    public static VideoPodcastsFragment newInstance() {
        return new VideoPodcastsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_podcasts, container, false);
        // No fields are bound; the binding only wires the two click handlers.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.bt_zodiac_tv)
    protected void onClickVideos() {
        // Remove and add happen in one transaction, so popping the back stack entry reverses both.
        // The tag and back stack name are the same for either button.
        getFragmentManager()
                .beginTransaction()
                .remove(this)
                .add(R.id.fragment_container, WebViewFragment.newInstance(VIDEOS_URL), "HealthInfoArticlesFragment")
                .addToBackStack("HealthInfoArticlesFragment")
                .commit();
    }

    @OnClick(R.id.bt_zodiac_podcasts)
    protected void onClickPodcasts() {
        // Same as onClickVideos except for the address passed.
        getFragmentManager()
                .beginTransaction()
                .remove(this)
                .add(R.id.fragment_container, WebViewFragment.newInstance(PODCASTS_URL), "HealthInfoArticlesFragment")
                .addToBackStack("HealthInfoArticlesFragment")
                .commit();
    }
}
