/*
 * Binds the map screen's button row and wires its all-list and search buttons to the activity's
 * handlers, on top of the drawer screen's base binding. The two buttons have no fields on the
 * activity, so the binding keeps its own references to them. unbind uses those references to
 * remove the listeners, clears mLinearButtons, and then calls the base unbind.
 */
package br.com.caldavex.app.flow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapActivity_ViewBinding extends ZDDrawerActivity_ViewBinding {
  private MapActivity target;

  /**
   * The only reference to the all-list button; without it, unbind could not detach that button's
   * listener.
   */
  private View view7f09024e;

  private View view7f090089;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLinearButtons = Utils.findRequiredViewAsType(source, R.id.map_linear_buttons, "field 'mLinearButtons'", LinearLayout.class);
    // Only a handler is attached here, so the view is needed just for its listener and is stored
    // in the binding alone.
    view = Utils.findRequiredView(source, R.id.map_button_all_list, "method 'allListClick'");
    view7f09024e = view;
    // Each listener captures target, so it has to be removed in unbind to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allListClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_button_search, "method 'searchClick'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearButtons = null;

    // Listeners are removed before the base unbind runs, and the references are nulled so a later
    // unbind would find nothing left to release.
    view7f09024e.setOnClickListener(null);
    view7f09024e = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;

    super.unbind();
  }
}
