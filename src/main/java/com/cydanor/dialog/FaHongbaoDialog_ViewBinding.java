/*
 * Binds FaHongbaoDialog's thirteen view fields from the inflated layout and installs four click
 * listeners, on the exclusive row, the two mode tabs and the send button. Each clickable view is
 * also kept in a private field, so unbind can remove its listener after clearing the dialog's
 * fields. ButterKnife.bind in the dialog's initView runs this constructor before either mode is
 * shown.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class FaHongbaoDialog_ViewBinding implements Unbinder {
  private FaHongbaoDialog target;

  private View exclusiveView;

  private View luckRedView;

  private View exclusiveRedView;

  private View sendView;

  @UiThread
  public FaHongbaoDialog_ViewBinding(final FaHongbaoDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and uses the quoted text to name the
    // missing field or method.
    target.mRlLuck = Utils.findRequiredViewAsType(source, R.id.rl_luck, "field 'mRlLuck'", RelativeLayout.class);
    target.mRlLuck2 = Utils.findRequiredViewAsType(source, R.id.rl_luck2, "field 'mRlLuck2'", RelativeLayout.class);
    // Where a view has both a field and a handler, one lookup serves both: castView checks the
    // type, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_exclusive, "field 'mRlExclusive' and method 'onIvNameClicked'");
    target.mRlExclusive = Utils.castView(view, R.id.rl_exclusive, "field 'mRlExclusive'", RelativeLayout.class);
    exclusiveView = view;
    // The message text ties this row to onIvNameClicked, which opens the user picker.
    view.setOnClickListener(new FaHongbaoNameClickListener(this, target));
    target.mRlExclusive2 = Utils.findRequiredViewAsType(source, R.id.rl_exclusive2, "field 'mRlExclusive2'", RelativeLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickName'", EditText.class);
    target.mEtAmount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'mEtAmount2'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.mRlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_luck_red, "field 'mTvLuckRed' and method 'onClick'");
    target.mTvLuckRed = Utils.castView(view, R.id.tv_luck_red, "field 'mTvLuckRed'", TextView.class);
    luckRedView = view;
    view.setOnClickListener(new FaHongbaoFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exclusive_red, "field 'mTvExclusiveRed' and method 'onClick'");
    target.mTvExclusiveRed = Utils.castView(view, R.id.tv_exclusive_red, "field 'mTvExclusiveRed'", TextView.class);
    exclusiveRedView = view;
    view.setOnClickListener(new FaHongbaoSecondClickListener(this, target));
    target.mIvName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'mIvName'", ImageView.class);
    // The send button has no field in the dialog, only a handler, so it is looked up untyped and
    // held only in sendView.
    view = Utils.findRequiredView(source, R.id.iv_fa, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new FaHongbaoThirdClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    FaHongbaoDialog target = this.target;
    // A null target marks an unbind that already finished, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLuck = null;
    target.mRlLuck2 = null;
    target.mRlExclusive = null;
    target.mRlExclusive2 = null;
    target.etAmount = null;
    target.etNum = null;
    target.mEtNickName = null;
    target.mEtAmount2 = null;
    target.tvMoney = null;
    target.mRlType = null;
    target.mTvLuckRed = null;
    target.mTvExclusiveRed = null;
    target.mIvName = null;

    // Dropping the listeners breaks their references back to this binding and the dialog.
    exclusiveView.setOnClickListener(null);
    exclusiveView = null;
    luckRedView.setOnClickListener(null);
    luckRedView = null;
    exclusiveRedView.setOnClickListener(null);
    exclusiveRedView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
