/*
 * Binds the views of the add-service layout to AddPartyServiceActivity's fields and gives seven
 * clickable ids their own listener objects, each built from this binding and the target. unbind
 * reverses both steps. It must come after construction and may run only once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddPartyServiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private AddPartyServiceActivity target;

  /**
   * The seven click views are kept only so unbind can detach their listeners; none of them is also
   * a field of the target.
   */
  private View titleBackView;
  private View tvResetView;
  private View tvAddView;
  private View rlImageView;
  private View rlClassifyView;
  private View rlLabelView;
  private View rlStatusView;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException with the quoted description
   * when the id is absent, or for typed lookups when the view has the wrong class, so a mismatched
   * layout fails at bind time.
   */
  @UiThread
  public AddPartyServiceActivity_ViewBinding(AddPartyServiceActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mIvGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImage'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvGoodsImage = Utils.findRequiredViewAsType(source, R.id.tv_goods_image, "field 'mTvGoodsImage'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mTvCategory'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_machine, "field 'mCheckBox'", CheckBox.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    View view;
    // These ids are used only for clicks, so they are looked up as plain View with no cast.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new AddPartyServiceBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new AddPartyServiceResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new AddPartyServiceAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'onClick'");
    rlImageView = view;
    view.setOnClickListener(new AddPartyServiceImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_classify, "method 'onClick'");
    rlClassifyView = view;
    view.setOnClickListener(new AddPartyServiceClassifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_label, "method 'onClick'");
    rlLabelView = view;
    view.setOnClickListener(new AddPartyServiceLabelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onClick'");
    rlStatusView = view;
    view.setOnClickListener(new AddPartyServiceStatusClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartyServiceActivity target = this.target;
    // Reading target before nulling it makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mIvGoodsImage = null;
    target.mEtName = null;
    target.mTvGoodsImage = null;
    target.mTvCategory = null;
    target.mTvLabel = null;
    target.mTvStatus = null;
    target.mCheckBox = null;
    target.mEtDescribe = null;

    // Listeners are detached after the fields are cleared, and each kept view is then nulled, so
    // this binding holds no view afterwards.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlImageView.setOnClickListener(null);
    rlImageView = null;
    rlClassifyView.setOnClickListener(null);
    rlClassifyView = null;
    rlLabelView.setOnClickListener(null);
    rlLabelView = null;
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
  }
}
