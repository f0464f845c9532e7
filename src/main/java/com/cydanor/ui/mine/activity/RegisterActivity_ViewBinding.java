/*
 * ButterKnife binding for RegisterActivity. The constructor looks up each view by id in source,
 * stores eight views into the activity's fields, and puts a separate debounced listener on four
 * clickable views. unbind reverses this once: it clears those fields, detaches the four listeners
 * and drops every reference, and a second call throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View determineView;

  private View titleBackView;

  private View guizeView;

  private View policyProtocolView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong class; the quoted text names the field in that message.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    target.loginPasswordagain = Utils.findRequiredViewAsType(source, R.id.login_passwordagain, "field 'loginPasswordagain'", EditText.class);
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'rbAgree'", CheckBox.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.determine, "method 'onClick'");
    determineView = view;
    // Each clickable view gets its own listener instance, which holds both this binding and the
    // activity.
    view.setOnClickListener(new RegisterDetermineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    guizeView = view;
    view.setOnClickListener(new RegisterGuizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_policy_protocol, "method 'onClick'");
    policyProtocolView = view;
    // The policy-protocol text uses RegisterActivityClickListener, which calls
    // RegisterActivity.onClick.
    view.setOnClickListener(new RegisterActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call stops at the check above.
    this.target = null;

    target.titleTitle = null;
    target.loginPhone = null;
    target.loginCode = null;
    target.loginPassword = null;
    target.btnGetCode = null;
    target.loginPasswordagain = null;
    target.rbAgree = null;
    target.topView = null;

    // Removing each listener drops the view's link to this binding and to the activity.
    determineView.setOnClickListener(null);
    determineView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
    policyProtocolView.setOnClickListener(null);
    policyProtocolView = null;
  }
}
