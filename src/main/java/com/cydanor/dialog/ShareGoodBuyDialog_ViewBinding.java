/*
 * Looks up ShareGoodBuyDialog's views in the inflated layout and stores them in its fields. The
 * Alipay, WeChat and cancel views each get their own click listener class, which holds this
 * binding and the dialog. The pay button is only stored here, because the dialog attaches its
 * click listener itself. unbind clears the fields and listeners and may be called only once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShareGoodBuyDialog_ViewBinding implements Unbinder {
  private ShareGoodBuyDialog target;

  private View aliView;

  private View wechatView;

  private View cancelView;

  @UiThread
  public ShareGoodBuyDialog_ViewBinding(ShareGoodBuyDialog target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'onViewClicked'");
    target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    aliView = view;
    view.setOnClickListener(new ShareGoodBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new ShareGoodBuyWechatClickListener(this, target));
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mTvPay'", TextView.class);
    // The cancel view has no field; it is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ShareGoodBuyCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodBuyDialog target = this.target;
    // Calling unbind again after the first call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvMoney = null;
    target.tv_time = null;
    target.ivAli = null;
    target.ivWechat = null;
    target.mTvPay = null;

    // Clearing each listener removes the views' path back to the dialog through these listener
    // objects.
    aliView.setOnClickListener(null);
    aliView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
