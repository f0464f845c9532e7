/*
 * Binds a SetLiveMoneyDialog to its layout: four display views are assigned by type, and four
 * clickable texts are each found, cast into their dialog field and given their own click listener
 * class made from this binding and the target. unbind clears all eight fields, detaches the four
 * listeners and drops its view references; it may run only once.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SetLiveMoneyDialog_ViewBinding implements Unbinder {
  private SetLiveMoneyDialog target;

  /**
   * The four clickable views are kept in their own fields so unbind can remove their listeners
   * after the dialog fields are nulled.
   */
  private View cancelView;

  private View sureView;

  private View setCancelView;

  private View setSureView;

  @UiThread
  public SetLiveMoneyDialog_ViewBinding(SetLiveMoneyDialog target, View source) {
    this.target = target;

    target.mTvPayRule = Utils.findRequiredViewAsType(source, R.id.tv_pay_rule, "field 'mTvPayRule'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mLlPaySure = Utils.findRequiredViewAsType(source, R.id.ll_pay_sure, "field 'mLlPaySure'", LinearLayout.class);
    // Found once as a View, kept in cancelView for unbind, then cast into mTvCancle; a missing id
    // or a non-TextView throws with the quoted field and method in the message.
    cancelView = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(cancelView, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    cancelView.setOnClickListener(new SetLiveMoneyFirstClickListener(this, target));
    sureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(sureView, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView.setOnClickListener(new SetLiveMoneySecondClickListener(this, target));
    // ll_set_sure is only assigned, with no click handling, unlike the two buttons inside it.
    target.mLlSetSure = Utils.findRequiredViewAsType(source, R.id.ll_set_sure, "field 'mLlSetSure'", LinearLayout.class);
    setCancelView = Utils.findRequiredView(source, R.id.tv_set_cancle, "field 'mTvSetCancle' and method 'onViewClicked'");
    target.mTvSetCancle = Utils.castView(setCancelView, R.id.tv_set_cancle, "field 'mTvSetCancle'", TextView.class);
    setCancelView.setOnClickListener(new SetLiveMoneyThirdClickListener(this, target));
    setSureView = Utils.findRequiredView(source, R.id.tv_set_sure, "field 'mTvSetSure' and method 'onViewClicked'");
    target.mTvSetSure = Utils.castView(setSureView, R.id.tv_set_sure, "field 'mTvSetSure'", TextView.class);
    setSureView.setOnClickListener(new SetLiveMoneyFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLiveMoneyDialog target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayRule = null;
    target.mEtMoney = null;
    target.mLlPaySure = null;
    target.mTvCancle = null;
    target.mTvSure = null;
    target.mLlSetSure = null;
    target.mTvSetCancle = null;
    target.mTvSetSure = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    setCancelView.setOnClickListener(null);
    setCancelView = null;
    setSureView.setOnClickListener(null);
    setSureView = null;
  }
}
