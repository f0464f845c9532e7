/*
 * A Butter Knife binding for AgentConvertActivity. It looks up each @BindView view in source,
 * stores it on the target, and sends clicks on the account row, the convert button and the back
 * button to onViewClicked. It keeps those three clickable views so that unbind can detach their
 * listeners. unbind then clears every bound field, and a second call throws.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AgentConvertActivity_ViewBinding implements Unbinder {
  private AgentConvertActivity target;

  /**
   * Held only so unbind can remove the listener from this view. The same applies to the two fields
   * below.
   */
  private View titleBackView;

  private View accountnumberBtnView;

  private View convertBtnView;

  @UiThread
  public AgentConvertActivity_ViewBinding(final AgentConvertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or has a different type, and
    // puts the quoted description in the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mAccountnumberll = Utils.findRequiredViewAsType(source, R.id.accountnumber_ll, "field 'mAccountnumberll'", LinearLayout.class);
    target.accountnumberText = Utils.findRequiredViewAsType(source, R.id.accountnumber_text, "field 'accountnumberText'", TextView.class);
    target.accountTitleText = Utils.findRequiredViewAsType(source, R.id.account_Title_text, "field 'accountTitleText'", TextView.class);
    // A single lookup serves both the mRlBank field and the click binding, so the view is cast
    // separately afterwards.
    view = Utils.findRequiredView(source, R.id.accountnumber_btn, "field 'mRlBank' and method 'onViewClicked'");
    target.mRlBank = Utils.castView(view, R.id.accountnumber_btn, "field 'mRlBank'", RelativeLayout.class);
    accountnumberBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    target.text_real_rmb = Utils.findRequiredViewAsType(source, R.id.text_real_rmb, "field 'text_real_rmb'", TextView.class);
    target.convertRmb = Utils.findRequiredViewAsType(source, R.id.convert_rmb, "field 'convertRmb'", EditText.class);
    // The back and convert buttons have no field on the target, so they are kept only here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.convert_btn, "method 'onViewClicked'");
    convertBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentConvertActivity target = this.target;
    // target is cleared on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that the guard above holds even if a later step
    // fails.
    this.target = null;

    target.mTvTitle = null;
    target.mAccountnumberll = null;
    target.accountnumberText = null;
    target.accountTitleText = null;
    target.mRlBank = null;
    target.topView = null;
    target.rmb = null;
    target.text_real_rmb = null;
    target.convertRmb = null;

    // Removing the listeners drops the anonymous listeners that reference the activity, so the
    // views no longer hold on to it.
    accountnumberBtnView.setOnClickListener(null);
    accountnumberBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    convertBtnView.setOnClickListener(null);
    convertBtnView = null;
  }
}
