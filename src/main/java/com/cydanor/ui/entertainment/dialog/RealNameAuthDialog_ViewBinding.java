/*
 * Wires a RealNameAuthDialog to its views: the auth text and two input fields are assigned, and
 * the auth and cancel views each get a click listener built from this binding and the target.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RealNameAuthDialog_ViewBinding implements Unbinder {
  private RealNameAuthDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View authView;

  private View cancelView;

  @UiThread
  public RealNameAuthDialog_ViewBinding(RealNameAuthDialog target, View source) {
    this.target = target;

    View view;
    authView = Utils.findRequiredView(source, R.id.tv_auth, "field 'mTvAuth' and method 'onViewClicked'");
    target.mTvAuth = Utils.castView(authView, R.id.tv_auth, "field 'mTvAuth'", TextView.class);
    authView.setOnClickListener(new RealNameAuthFirstClickListener(this, target));
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUserName'", TextView.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdCard'", TextView.class);
    // iv_cancel is only looked up, not cast, since no dialog field holds it.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new RealNameAuthSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthDialog target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuth = null;
    target.mEtUserName = null;
    target.mEtIdCard = null;

    authView.setOnClickListener(null);
    authView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
