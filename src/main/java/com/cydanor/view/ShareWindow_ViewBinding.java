/*
 * ButterKnife binding for ShareWindow. It finds the eight clickable views of the share layout in
 * the source view, gives each one its own ShareWindowClickListener built with this binding and the
 * target, and keeps the views so that unbind can detach them. Construction and unbind are its only
 * two steps, and unbind may run only once.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShareWindow_ViewBinding implements Unbinder {
  private ShareWindow target;

  private View wechatView;

  private View circleView;

  private View weiboView;

  private View qqView;

  private View qqZoneView;

  private View friendsView;

  private View linkView;

  private View dismissView;

  @UiThread
  public ShareWindow_ViewBinding(final ShareWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // method in that error. A renamed id therefore fails at bind time rather than at the first
    // click.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
    circleView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_weibo, "method 'onViewClicked'");
    weiboView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_qqzone, "method 'onViewClicked'");
    qqZoneView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
    friendsView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onViewClicked'");
    linkView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dissmiss, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new ShareWindowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing target first marks the binding as spent before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view's listener is cleared and its field nulled, so the binding no longer references
    // the layout.
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
    linkView.setOnClickListener(null);
    linkView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
