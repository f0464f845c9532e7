/*
 * Connects WonderfulShareWindow to its four clickable views: the constructor looks each id up in
 * the inflated source, keeps the view and installs a listener built from this binding and the
 * target, and unbind reverses that.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WonderfulShareWindow_ViewBinding implements Unbinder {
  private WonderfulShareWindow target;

  private View qqView;

  private View wechatView;

  private View circleView;

  private View dismissView;

  @UiThread
  public WonderfulShareWindow_ViewBinding(WonderfulShareWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain all
    // four ids; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new WonderfulShareWindowQqClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new WonderfulShareWindowWechatClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.iv_circle, "method 'onViewClicked'");
    circleView = view;
    view.setOnClickListener(new WonderfulShareWindowCircleClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.tv_dissmiss, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new WonderfulShareWindowDismissClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is detached before its view reference is dropped, since these fields are the
    // binding's only handles to the views.
    qqView.setOnClickListener(null);
    qqView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
