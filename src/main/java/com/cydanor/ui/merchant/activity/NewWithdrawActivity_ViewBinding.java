/*
 * Binds NewWithdrawActivity's fields to views found in the given source view. It also attaches
 * click listeners, each built from this binding and the target, to the bank row, the withdraw-all
 * text and the title back button. The constructor runs once on the UI thread. unbind then nulls
 * every bound field, detaches the three listeners and drops the target, so a binding can be
 * unbound only once. Every field set here must also be cleared in unbind.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class NewWithdrawActivity_ViewBinding implements Unbinder {
  private NewWithdrawActivity target;

  /**
   * Kept only so unbind can detach their listeners. The back button has no field on the activity,
   * so this is its only reference.
   */
  private View rlBankClickView;
  private View moneyAllClickView;
  private View titleBackClickView;

  @UiThread
  public NewWithdrawActivity_ViewBinding(NewWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, if the
    // id is missing from the layout. A layout change therefore fails at bind time rather than
    // later.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // One lookup serves both the field cast and the listener, so the same view instance is stored,
    // wired and later detached.
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'mRlBank' and method 'onClick'");
    target.mRlBank = Utils.castView(view, R.id.rl_bank, "field 'mRlBank'", RelativeLayout.class);
    rlBankClickView = view;
    view.setOnClickListener(new NewWithdrawBankClickListener(this, target));
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", Button.class);
    target.mChooseCurrency = Utils.findRequiredViewAsType(source, R.id.choose_currency, "field 'mChooseCurrency'", TextView.class);
    target.mChooseMoney = Utils.findRequiredViewAsType(source, R.id.choose_money, "field 'mChooseMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_all, "field 'mTvMoneyAll' and method 'onClick'");
    target.mTvMoneyAll = Utils.castView(view, R.id.tv_money_all, "field 'mTvMoneyAll'", TextView.class);
    moneyAllClickView = view;
    view.setOnClickListener(new NewWithdrawMoneyAllClickListener(this, target));
    target.mSelectChangBiAllView = Utils.findRequiredViewAsType(source, R.id.ll_select_chang_bi, "field 'mSelectChangBiAllView'", LinearLayout.class);
    target.mSelectCaseAllView = Utils.findRequiredViewAsType(source, R.id.ll_select_case, "field 'mSelectCaseAllView'", LinearLayout.class);
    target.mRemindGemsView = Utils.findRequiredViewAsType(source, R.id.tv_remind_gems, "field 'mRemindGemsView'", TextView.class);
    target.mRemindMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_remind_money, "field 'mRemindMoneyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackClickView = view;
    view.setOnClickListener(new NewWithdrawBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWithdrawActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvBankName = null;
    target.mEtMoney = null;
    target.mRlBank = null;
    target.mTvWithdraw = null;
    target.mChooseCurrency = null;
    target.mChooseMoney = null;
    target.mTvMoneyAll = null;
    target.mSelectChangBiAllView = null;
    target.mSelectCaseAllView = null;
    target.mRemindGemsView = null;
    target.mRemindMoneyView = null;

    // Removing the listeners keeps later taps on these views from reaching the cleared activity
    // through the binding.
    rlBankClickView.setOnClickListener(null);
    rlBankClickView = null;
    moneyAllClickView.setOnClickListener(null);
    moneyAllClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
