/*
 * ButterKnife binding for WithdrawActivity: the constructor looks up eight views into the
 * activity's fields and puts click listeners on four of them, keeping those four so unbind can
 * detach them. The clickable ids rb_agree, title_back, btn_confirm and ll2 are the same four
 * listed in the activity's @OnClick, and each lookup throws when its id is missing from the
 * layout. unbind clears every field it set and drops the target, after which the binding can't be
 * used again.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View viewRbAgree;

  private View viewTitleBack;

  private View viewBtnConfirm;

  private View viewLl2;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // rb_agree is found once and serves both as the rbAgree field, cast to RadioButton, and as a
    // click target; a view of any other type makes the cast throw.
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onViewClicked'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", RadioButton.class);
    viewRbAgree = view;
    // Each clickable view gets its own listener class, built from this binding and the target
    // activity.
    view.setOnClickListener(new WithdrawAgreeClickListener(this, target));
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvActualAccount = Utils.findRequiredViewAsType(source, R.id.tv_actual_account, "field 'tvActualAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new WithdrawBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new WithdrawConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
    viewLl2 = view;
    view.setOnClickListener(new WithdrawBankCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind twice throws here because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.rbAgree = null;
    target.tvBank = null;
    target.tvCardNumber = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.tvActualAccount = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point back at the activity.
    viewRbAgree.setOnClickListener(null);
    viewRbAgree = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
  }
}
