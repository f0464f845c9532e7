package com.cydanor.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Wires StartActivity's fields and click handlers to the views in source, and undoes the wiring in
 * unbind. The constructor looks up each required view and assigns five fields. It also gives nine
 * views a debounced listener that calls the matching handler on target; seven of them share
 * onViewClicked, which switches on the view id. unbind detaches the listeners and clears every
 * reference.
 */
public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private StartActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewForgetPwd;

  private View viewCheckBox;

  private View viewRegister;

  private View viewWechat;

  private View viewQq;

  private View viewPlatformProtocol;

  private View viewPolicy;

  private View viewCheckAndRegister;

  private View viewLoginBtn;

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field from the
    // description string.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mPhoneNumberView'", EditText.class);
    target.mPhonePWDView = Utils.findRequiredViewAsType(source, R.id.edt_phone_login_pwd, "field 'mPhonePWDView'", EditText.class);
    // The forgot-password view is both a field and a click target; castView checks that it is a
    // TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPWDView' and method 'onForgetPwdClicked'");
    target.mForgetPWDView = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPWDView'", TextView.class);
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_iv, "field 'mCheckBoxIvView' and method 'onCheckboxIvClicked'");
    target.mCheckBoxIvView = Utils.castView(view, R.id.check_box_iv, "field 'mCheckBoxIvView'", ImageView.class);
    viewCheckBox = view;
    // Tapping toggles the agreement flag through onCheckboxIvClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxIvClicked();
      }
    });
    // From here on the views are click targets only; each listener passes the clicked view so that
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rl_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_protocol, "method 'onViewClicked'");
    viewPlatformProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_and_register, "method 'onViewClicked'");
    viewCheckAndRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "method 'onViewClicked'");
    viewLoginBtn = view;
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
    StartActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.topView = null;
    target.mPhoneNumberView = null;
    target.mPhonePWDView = null;
    target.mForgetPWDView = null;
    target.mCheckBoxIvView = null;

    // The anonymous listeners capture target, so each is removed from its view before that view's
    // reference is dropped.
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewPlatformProtocol.setOnClickListener(null);
    viewPlatformProtocol = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewCheckAndRegister.setOnClickListener(null);
    viewCheckAndRegister = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
  }
}
