/*
 * Binds PlaceOrderActivity's views and click handlers. The constructor looks up each id in source,
 * stores the found views in the activity's fields and attaches one listener per clickable view. It
 * keeps those clickable views here so unbind can detach them. unbind clears the activity's fields
 * and the listeners, and it can run only once per binding.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PlaceOrderActivity_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private PlaceOrderActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View qianbaoView;

  private View backView;

  private View aliView;

  private View wechatView;

  private View confirmView;

  @UiThread
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivQianbao = Utils.findRequiredViewAsType(source, R.id.iv_qianbao, "field 'ivQianbao'", ImageView.class);
    // rl_qianbao is both the walletLayout field and a click target, so it is found once and then
    // cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_qianbao, "field 'walletLayout' and method 'onViewClicked'");
    target.walletLayout = Utils.castView(view, R.id.rl_qianbao, "field 'walletLayout'", RelativeLayout.class);
    qianbaoView = view;
    // Each listener is built with both this binding and the target activity.
    view.setOnClickListener(new PlaceOrderQianbaoClickListener(this, target));
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // title_back, rl_ali, rl_wechat and rl_confirm are click targets only, so their views are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PlaceOrderBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    aliView = view;
    view.setOnClickListener(new PlaceOrderAliClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new PlaceOrderWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new PlaceOrderConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderActivity target = this.target;
    // Because target is cleared before anything else, a repeated call fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.ivAli = null;
    target.ivWechat = null;
    target.ivQianbao = null;
    target.walletLayout = null;
    target.tvAmount = null;
    target.tvPrice = null;
    target.tvTime = null;

    // Detaches each listener set in the constructor, then drops the view reference.
    qianbaoView.setOnClickListener(null);
    qianbaoView = null;
    backView.setOnClickListener(null);
    backView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
