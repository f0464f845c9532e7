/*
 * Wires PhoneLoginActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners for get-code, confirm and back
 * that call back into the activity. unbind undoes this: it nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private PhoneLoginActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners set here.
   */
  private View getCodeView;

  private View sureView;

  private View backView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the quoted field name in its message, so a layout
    // without any of these views fails at bind time.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mCodeInputCode01View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_01, "field 'mCodeInputCode01View'", EditText.class);
    target.mCodeInputCode02View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_02, "field 'mCodeInputCode02View'", EditText.class);
    target.mCodeInputCode03View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_03, "field 'mCodeInputCode03View'", EditText.class);
    target.mCodeInputCode04View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_04, "field 'mCodeInputCode04View'", EditText.class);
    target.mCodeInputCode05View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_05, "field 'mCodeInputCode05View'", EditText.class);
    target.mCodeInputCode06View = Utils.findRequiredViewAsType(source, R.id.edi_code_input_code_06, "field 'mCodeInputCode06View'", EditText.class);
    target.mInputPhoneView = Utils.findRequiredViewAsType(source, R.id.edt_input_phone, "field 'mInputPhoneView'", EditText.class);
    // The get-code and confirm buttons are both fields and click targets, so one lookup serves
    // both, and castView checks that each is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code_btn, "field 'mGetCodeBTNView' and method 'onGetCodeClicked'");
    target.mGetCodeBTNView = Utils.castView(view, R.id.tv_get_code_btn, "field 'mGetCodeBTNView'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new PhoneLoginGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure_btn, "field 'mSureView' and method 'onSureClicked'");
    target.mSureView = Utils.castView(view, R.id.tv_sure_btn, "field 'mSureView'", TextView.class);
    sureView = view;
    view.setOnClickListener(new PhoneLoginSureClickListener(this, target));
    // The back view only receives clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new PhoneLoginBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mCodeInputCode01View = null;
    target.mCodeInputCode02View = null;
    target.mCodeInputCode03View = null;
    target.mCodeInputCode04View = null;
    target.mCodeInputCode05View = null;
    target.mCodeInputCode06View = null;
    target.mInputPhoneView = null;
    target.mGetCodeBTNView = null;
    target.mSureView = null;

    // Clearing the listeners stops later clicks from reaching the activity after its fields are
    // nulled.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
