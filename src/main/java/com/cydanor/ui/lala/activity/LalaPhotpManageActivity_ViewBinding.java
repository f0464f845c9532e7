/*
 * Wires LalaPhotpManageActivity to its layout. The constructor looks up the grid and top view into
 * the activity's fields and attaches click listeners to the confirm and back views. It keeps those
 * views so that unbind can detach the listeners and null every reference.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaPhotpManageActivity_ViewBinding implements Unbinder {
  private LalaPhotpManageActivity target;

  private View confirmView;

  private View titleBackView;

  @UiThread
  public LalaPhotpManageActivity_ViewBinding(final LalaPhotpManageActivity target, View source) {
    this.target = target;

    View view;
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    // Each button gets its own listener object, which holds both this binding and the activity.
    view.setOnClickListener(new PhotoManageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new PhotoManageBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaPhotpManageActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.topView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
