/*
 * Connects ForgetPayPassActivity's annotated fields and click handlers to the views under source,
 * and undoes this in unbind. The constructor looks up each id, and a missing or wrongly typed view
 * throws at bind time. The three clickable views are kept in fields so that unbind can detach
 * their listeners. unbind clears target first, so a second call throws instead of touching
 * released views.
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

public class ForgetPayPassActivity_ViewBinding implements Unbinder {
  private ForgetPayPassActivity target;

  private View viewTitleBack;

  private View viewGetCode;

  private View viewConfirm;

  @UiThread
  public ForgetPayPassActivity_ViewBinding(final ForgetPayPassActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    // btn_get_code is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new ForgetPayPassActivityClickListener(this, target));
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // title_back has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new ForgetPayPassActivityBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new ForgetPayPassActivityConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPassActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.topView = null;
    target.loginPhone = null;
    target.loginCode = null;
    target.btnGetCode = null;
    target.etPass = null;
    target.etPassAgain = null;
    target.tvPhone = null;

    // Listeners are detached so the views stop holding references to this binding and the
    // activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
