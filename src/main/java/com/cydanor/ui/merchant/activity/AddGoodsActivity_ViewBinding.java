/*
 * Binds AddGoodsActivity's ten view fields and eight click targets from the root view, and
 * releases them in unbind. title_right is both a field and a click target, so it is found once and
 * then cast to TextView. Each click view gets its own listener object built from this binding and
 * the activity. The view is stored in a field so unbind can remove that listener.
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

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  private View viewTitleRight;

  private View viewTitleBack;

  private View viewAdd;

  private View viewImage;

  private View viewTopCategory;

  private View viewSubCategory;

  private View viewStatus;

  private View viewAttr;

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent and puts the quoted description
    // in the message. So a layout missing any of these views fails here rather than on first use.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // Found once and used in both roles: castView checks that it is a TextView for mTvTitleRight,
    // and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvTitleRight' and method 'onClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.title_right, "field 'mTvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new AddGoodsClickListener(this, target));
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvTopCategory = Utils.findRequiredViewAsType(source, R.id.tv_top_category, "field 'mTvTopCategory'", TextView.class);
    target.mTvSubCategory = Utils.findRequiredViewAsType(source, R.id.tv_sub_category, "field 'mTvSubCategory'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'mTvAttr'", TextView.class);
    target.mEtBless = Utils.findRequiredViewAsType(source, R.id.et_bless, "field 'mEtBless'", EditText.class);
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDes'", EditText.class);
    // The remaining seven click targets follow the same steps: find the view, remember it in a
    // field, attach a listener. Their views are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new AddGoodsFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new AddGoodsSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'onClick'");
    viewImage = view;
    view.setOnClickListener(new AddGoodsImageRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_top_category, "method 'onClick'");
    viewTopCategory = view;
    view.setOnClickListener(new AddGoodsTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_sub_category, "method 'onClick'");
    viewSubCategory = view;
    view.setOnClickListener(new AddGoodsPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onClick'");
    viewStatus = view;
    view.setOnClickListener(new AddGoodsHitListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_attr, "method 'onClick'");
    viewAttr = view;
    view.setOnClickListener(new AddGoodsAttrRowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once; a second call throws since target is already null. The activity's fields
    // are nulled first, then every stored click view loses its listener, so neither side keeps the
    // other reachable.
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mEtName = null;
    target.mTvTopCategory = null;
    target.mTvSubCategory = null;
    target.mTvStatus = null;
    target.mTvAttr = null;
    target.mEtBless = null;
    target.mEtDes = null;

    // None of these eight views can be null here, because the constructor set each one from
    // findRequiredView, which throws instead of returning null.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewTopCategory.setOnClickListener(null);
    viewTopCategory = null;
    viewSubCategory.setOnClickListener(null);
    viewSubCategory = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewAttr.setOnClickListener(null);
    viewAttr = null;
  }
}
