/*
 * Wires VideoPodcastsFragment's two buttons to its click handlers with debounced listeners.
 * Because no fields are bound, unbind only clears the target, detaches the listeners and drops its
 * view references; a second call throws.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoPodcastsFragment_ViewBinding implements Unbinder {
  private VideoPodcastsFragment target;

  /**
   * Both views are kept only so that unbind can detach their listeners.
   */
  private View view7f0a0188;

  private View view7f0a0186;

  @UiThread
  public VideoPodcastsFragment_ViewBinding(final VideoPodcastsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_zodiac_tv, "method 'onClickVideos'");
    view7f0a0188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onClickVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zodiac_podcasts, "method 'onClickPodcasts'");
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClickPodcasts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks the field directly, since there are no target fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
  }
}
