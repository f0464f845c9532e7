/*
 * ButterKnife view binding for BirthdayWindow, found by ButterKnife.bind from the target class's
 * name. The constructor fills the target's rv, v and rvDistance fields from the inflated layout
 * and hooks v's click to onViewClicked. unbind clears those fields and the click listener, and it
 * can run only once.
 */
package com.cydanor.ui.home.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BirthdayWindow_ViewBinding implements Unbinder {
  private BirthdayWindow target;

  private View clickView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing
   * from the layout or has the wrong type. The quoted text names the field in that error.
   */
  @UiThread
  public BirthdayWindow_ViewBinding(BirthdayWindow target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v, "field 'v' and method 'onViewClicked'");
    target.v = view;
    // The clicked view is kept so that unbind can detach its listener later.
    clickView = view;
    view.setOnClickListener(new BirthdayViewClickListener(this, target));
    target.rvDistance = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'rvDistance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayWindow target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.v = null;
    target.rvDistance = null;

    // Removing the listener drops its reference to the window, so the view no longer keeps it
    // alive.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
