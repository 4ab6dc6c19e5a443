/*
 * Wires FindDrugsStoreFragment to a layout. It binds the button container field and sends clicks
 * on the two buttons to allListClick and searchClick. Each click goes through
 * DebouncingOnClickListener, which drops a click that follows another too closely. unbind undoes
 * all three bindings.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindDrugsStoreFragment_ViewBinding implements Unbinder {
  private FindDrugsStoreFragment target;

  /**
   * Both button views are kept only so that unbind can remove their listeners.
   */
  private View viewButtonAllList;

  private View viewButtonSearch;

  @UiThread
  public FindDrugsStoreFragment_ViewBinding(final FindDrugsStoreFragment target, View source) {
    this.target = target;

    View view;
    target.mLinearButtons = Utils.findRequiredViewAsType(source, R.id.map_linear_buttons, "field 'mLinearButtons'", LinearLayout.class);
    // This button is required to exist, but no field receives it; only its click is bound.
    view = Utils.findRequiredView(source, R.id.map_button_all_list, "method 'allListClick'");
    viewButtonAllList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allListClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_button_search, "method 'searchClick'");
    viewButtonSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDrugsStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearButtons = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been released.
    viewButtonAllList.setOnClickListener(null);
    viewButtonAllList = null;
    viewButtonSearch.setOnClickListener(null);
    viewButtonSearch = null;
  }
}
