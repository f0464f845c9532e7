/*
 * Binds AddAlipayActivity's four view fields and its two click targets, title_back and tv_confirm,
 * from the root view, and undoes both in unbind. Each click view gets a listener built from this
 * binding and the activity. It is kept in a field so unbind can detach it.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddAlipayActivity_ViewBinding implements Unbinder {
  private AddAlipayActivity target;

  private View viewTitleBack;

  private View viewConfirm;

  @UiThread
  public AddAlipayActivity_ViewBinding(final AddAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new AddAlipayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new AddAlipayConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAlipayActivity target = this.target;
    // unbind works once; a second call throws because target is already null. Nulling the fields
    // and listeners drops the references between the views and the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mEtAccount = null;
    target.mEtUserName = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
