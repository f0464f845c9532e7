/*
 * Butter Knife view binding for OrderLalaHolder. The constructor finds twelve views by id in the
 * row view, including the countdown layout and the CountdownView from the countdown library, and
 * assigns them to the holder's fields. unbind() nulls the same fields, and it may be called only
 * once per binding.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cydanor.R;

public class OrderLalaHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Setting it to null in unbind() marks the binding as cleared.
   */
  private OrderLalaHolder target;

  @UiThread
  public OrderLalaHolder_ViewBinding(OrderLalaHolder target, View source) {
    this.target = target;

    // A required lookup: if an id is missing or the view has another type, binding fails
    // immediately instead of leaving a null field for bindOrder to hit.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.mLlCountDown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'mLlCountDown'", LinearLayout.class);
    // The countdown view is looked up as the library's CountdownView type, so startCountdown can
    // call its start, stop and allShowZero methods.
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountDownView'", CountdownView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rlBody, "field 'rlBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLalaHolder target = this.target;
    // Guards against a repeated unbind(), which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the holder no longer
    // keeps those views reachable.
    target.ivOrder = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvComment = null;
    target.tv_cancel = null;
    target.tvReward = null;
    target.tvRefund = null;
    target.mLlCountDown = null;
    target.mCountDownView = null;
    target.rlBody = null;
  }
}
