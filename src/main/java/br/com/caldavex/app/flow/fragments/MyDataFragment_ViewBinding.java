/*
 * Wires MyDataFragment's layout: the pager is stored in the fragment's field, and the register and
 * terms views get debouncing click listeners that call the fragment's buttonClick. The constructor
 * does all binding. unbind clears the pager field, detaches both listeners and drops the kept
 * views. A repeated unbind throws because the target is nulled on the first call.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDataFragment_ViewBinding implements Unbinder {
  private MyDataFragment target;

  private View view7f0900f7;

  private View view7f0900f4;

  public MyDataFragment_ViewBinding(final MyDataFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profile_button_register, "method 'buttonClick'");
    view7f0900f7 = view;
    // Both this view and the terms view call the same buttonClick, so that method has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_button_terms, "method 'buttonClick'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    // The views are kept in fields only so their listeners can be removed here, which stops them
    // from holding the fragment after unbind.
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
