/*
 * Binds the views of the lalaxing appointment and payment dialog to its fields, and clears them
 * again on unbind. The constructor fills all twenty-nine fields from the inflated source view, in
 * the same order that unbind nulls them. The dialog then reaches its appointment rows,
 * payment-method rows, recycler lists, pay timer and price labels, success panel and chat button
 * through these fields. Unbinding is one-shot: the instance forgets its target, so it cannot be
 * reused or unbound twice.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Unbinder for one OnlineLalaxingDialog instance. Each instance serves a single bind/unbind cycle.
 */
public class OnlineLalaxingDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind relies on this value being null to
   * detect a repeat call.
   */
  private OnlineLalaxingDialog target;

  @UiThread
  public OnlineLalaxingDialog_ViewBinding(OnlineLalaxingDialog target, View source) {
    this.target = target;

    // Each lookup writes straight into a package-visible field of the dialog. Any field added to
    // or removed from the dialog must be added or removed here and in unbind.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mRlAppointment = Utils.findRequiredViewAsType(source, R.id.rl_appointment, "field 'mRlAppointment'", RelativeLayout.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    target.muserIcon = Utils.findRequiredViewAsType(source, R.id.lalaxing_appointment_userIcon, "field 'muserIcon'", ImageView.class);
    target.mFlBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'mFlBack'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLlPayOrder = Utils.findRequiredViewAsType(source, R.id.ll_pay_order, "field 'mLlPayOrder'", LinearLayout.class);
    target.mRlAppearTime = Utils.findRequiredViewAsType(source, R.id.rl_appear_time, "field 'mRlAppearTime'", RelativeLayout.class);
    target.mTvAppearTime = Utils.findRequiredViewAsType(source, R.id.tv_appear_time, "field 'mTvAppearTime'", TextView.class);
    target.mTvAppearPrice = Utils.findRequiredViewAsType(source, R.id.tv_appear_price, "field 'mTvAppearPrice'", TextView.class);
    target.mRlPartySubject = Utils.findRequiredViewAsType(source, R.id.rl_party_subject, "field 'mRlPartySubject'", RelativeLayout.class);
    target.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.tv_party_subject, "field 'mTvPartySubject'", TextView.class);
    target.mTvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'mTvAppointment'", TextView.class);
    target.mRlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    target.mIvCheckAlipay = Utils.findRequiredViewAsType(source, R.id.iv_check_alipay, "field 'mIvCheckAlipay'", ImageView.class);
    target.mRlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    target.mIvCheckWechat = Utils.findRequiredViewAsType(source, R.id.iv_check_wechat, "field 'mIvCheckWechat'", ImageView.class);
    target.mRlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'mRlWallet'", RelativeLayout.class);
    target.mIvCheckWallet = Utils.findRequiredViewAsType(source, R.id.iv_check_wallet, "field 'mIvCheckWallet'", ImageView.class);
    target.mRvAppearTime = Utils.findRequiredViewAsType(source, R.id.rv_appear_time, "field 'mRvAppearTime'", RecyclerView.class);
    target.mRvPartySubject = Utils.findRequiredViewAsType(source, R.id.rv_party_subject, "field 'mRvPartySubject'", RecyclerView.class);
    target.mTvPayTimer = Utils.findRequiredViewAsType(source, R.id.tv_pay_timer, "field 'mTvPayTimer'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mRvLalaxing = Utils.findRequiredViewAsType(source, R.id.rv_lalaxing, "field 'mRvLalaxing'", RecyclerView.class);
    target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    target.mTvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'mTvActualAmount'", TextView.class);
    // Bound as a RelativeLayout, so the ll_order_info element in the layout must be a
    // RelativeLayout or a subclass of it, or binding fails.
    target.mllOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mllOrderInfo'", RelativeLayout.class);
    target.mLLPaySuccess = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'mLLPaySuccess'", LinearLayout.class);
    target.mBtnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'mBtnChat'", Button.class);
  }

  /**
   * Subclasses that override this must call super so the target's views are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineLalaxingDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before its fields are cleared, so the instance holds no reference to
    // the dialog even while the fields are being nulled.
    this.target = null;

    // Nulling every view field releases the view hierarchy for garbage collection. After this, the
    // dialog must not touch these fields until it is bound again.
    target.mRlRoot = null;
    target.mRlAppointment = null;
    target.mIvTitle = null;
    target.muserIcon = null;
    target.mFlBack = null;
    target.mIvBack = null;
    target.mLlPayOrder = null;
    target.mRlAppearTime = null;
    target.mTvAppearTime = null;
    target.mTvAppearPrice = null;
    target.mRlPartySubject = null;
    target.mTvPartySubject = null;
    target.mTvAppointment = null;
    target.mRlAlipay = null;
    target.mIvCheckAlipay = null;
    target.mRlWechat = null;
    target.mIvCheckWechat = null;
    target.mRlWallet = null;
    target.mIvCheckWallet = null;
    target.mRvAppearTime = null;
    target.mRvPartySubject = null;
    target.mTvPayTimer = null;
    target.mTvPayPrice = null;
    target.mRvLalaxing = null;
    target.mLlPay = null;
    target.mTvActualAmount = null;
    target.mllOrderInfo = null;
    target.mLLPaySuccess = null;
    target.mBtnChat = null;
  }
}
