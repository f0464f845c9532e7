/*
 * Binds the recharge dialog's root, content, amount field, check marks, pay button, payment rows
 * and back button to its fields, and releases them on unbind. A lookup fails at bind time if an id
 * is missing or has the wrong type.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RechargeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses this value to refuse a second
   * call.
   */
  private RechargeDialog target;

  @UiThread
  public RechargeDialog_ViewBinding(RechargeDialog target, View source) {
    this.target = target;

    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mIvCheckAlipay = Utils.findRequiredViewAsType(source, R.id.iv_check_alipay, "field 'mIvCheckAlipay'", ImageView.class);
    target.mIvCheckWechat = Utils.findRequiredViewAsType(source, R.id.iv_check_wechat, "field 'mIvCheckWechat'", ImageView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mRlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    target.mRlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDialog target = this.target;
    // A repeated unbind throws an IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this instance no longer refers to the dialog. Every view
    // field is then nulled, and the dialog must not use them until it is bound again.
    this.target = null;

    target.mFlRoot = null;
    target.mRlContent = null;
    target.mEtAmount = null;
    target.mIvCheckAlipay = null;
    target.mIvCheckWechat = null;
    target.mTvPay = null;
    target.mRlAlipay = null;
    target.mRlWechat = null;
    target.mIvBack = null;
  }
}
