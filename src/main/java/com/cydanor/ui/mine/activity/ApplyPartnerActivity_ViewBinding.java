/*
 * Connects ApplyPartnerActivity to its layout: the constructor looks up each annotated view in
 * source, stores it in the matching activity field, and attaches a separate listener object to
 * each of the five clickable views. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once per binding.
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

public class ApplyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what marks the binding as cleared.
   */
  private ApplyPartnerActivity target;

  /**
   * The clickable views are kept in fields so unbind can detach their listeners later.
   */
  private View viewTitleBack;

  private View viewBtn;

  private View viewProvince;

  private View viewCity;

  private View viewProtocol;

  @UiThread
  public ApplyPartnerActivity_ViewBinding(final ApplyPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'mEtIndustry'", EditText.class);
    target.mEtSpecialty = Utils.findRequiredViewAsType(source, R.id.et_specialty, "field 'mEtSpecialty'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    // Each clickable view gets its own listener instance that holds this binding and the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    viewTitleBack = view;
    view.setOnClickListener(new ApplyPartnerViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClick'");
    viewBtn = view;
    view.setOnClickListener(new ApplyPartnerBindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_province, "method 'onViewClick'");
    viewProvince = view;
    view.setOnClickListener(new ApplyPartnerRetryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_city, "method 'onViewClick'");
    viewCity = view;
    view.setOnClickListener(new ApplyPartnerCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClick'");
    viewProtocol = view;
    view.setOnClickListener(new ProtocolClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartnerActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvProvince = null;
    target.mTvCity = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtIndustry = null;
    target.mEtSpecialty = null;
    target.mEtIdCard = null;
    target.mCbProtocol = null;

    // Each listener is removed before the view reference is dropped, so the views stop holding the
    // activity through their listeners.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
  }
}
