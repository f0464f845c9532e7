/*
 * Connects an AddGoodsDialog to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the dialog's fields. It also attaches click
 * listeners to six views and keeps its own reference to each of those six. unbind reverses this by
 * nulling the dialog's fields and detaching those listeners, so the constructor must run first and
 * unbind may run only once per binding. The strings passed with each lookup name the field and
 * method involved, and they appear in the exception ButterKnife throws when a view is missing or
 * has the wrong type.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddGoodsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddGoodsDialog target;

  /**
   * Each view* field here holds a clickable view only so unbind can remove its listener; the
   * dialog itself gets no field for the two seckill-time rows.
   */
  private View viewImgBusinessCancel;

  private View viewImgGoodsAdd;

  private View viewBtnGoodsAdd;

  private View viewBtnGoodsChange;

  private View viewStartSeckillTime;

  private View viewEndSeckillTime;

  /**
   * Must run on the UI thread after the layout is inflated; a missing id or mismatched type stops
   * binding with an exception, leaving the fields assigned before it already set.
   */
  @UiThread
  public AddGoodsDialog_ViewBinding(final AddGoodsDialog target, View source) {
    this.target = target;

    View view;
    // Views that both fill a field and take a click use findRequiredView then castView, so the
    // same View object can be stored for listener removal; field-only views use
    // findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.img_business_cancel, "field 'mImgBusinessCancel' and method 'onClick'");
    target.mImgBusinessCancel = Utils.castView(view, R.id.img_business_cancel, "field 'mImgBusinessCancel'", ImageView.class);
    viewImgBusinessCancel = view;
    view.setOnClickListener(new AddGoodsCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_goods_add, "field 'mImgGoodsAdd' and method 'onClick'");
    target.mImgGoodsAdd = Utils.castView(view, R.id.img_goods_add, "field 'mImgGoodsAdd'", ImageView.class);
    viewImgGoodsAdd = view;
    view.setOnClickListener(new AddGoodsPickImageClickListener(this, target));
    target.mTvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_business, "field 'mTvAddTitle'", TextView.class);
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
    target.mEtGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'mEtGoodPrice'", EditText.class);
    target.mEtGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_goods_stock, "field 'mEtGoodsStock'", EditText.class);
    target.mEtGoodDescribe = Utils.findRequiredViewAsType(source, R.id.et_goods_describe, "field 'mEtGoodDescribe'", EditText.class);
    target.mCbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'mCbA'", CheckBox.class);
    target.mCbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'mCbB'", CheckBox.class);
    target.mCbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'mCbC'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_goods_add, "field 'mBtnGoodsAdd' and method 'onClick'");
    target.mBtnGoodsAdd = Utils.castView(view, R.id.btn_goods_add, "field 'mBtnGoodsAdd'", Button.class);
    viewBtnGoodsAdd = view;
    view.setOnClickListener(new AddGoodsAddButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_goods_change, "field 'mBtnGoodsChange' and method 'onClick'");
    target.mBtnGoodsChange = Utils.castView(view, R.id.btn_goods_change, "field 'mBtnGoodsChange'", Button.class);
    viewBtnGoodsChange = view;
    view.setOnClickListener(new AddGoodsChangeButtonClickListener(this, target));
    target.mSekckillCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_seckill, "field 'mSekckillCheckBox'", CheckBox.class);
    target.mSekckillAllTimeView = Utils.findRequiredViewAsType(source, R.id.ll_seckill_time_all_view, "field 'mSekckillAllTimeView'", LinearLayout.class);
    target.mSeckillStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_seckill_start_time, "field 'mSeckillStartTimeView'", TextView.class);
    target.mSeckillEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_seckill_end_time, "field 'mSeckillEndTimeView'", TextView.class);
    target.mHostAllView = Utils.findRequiredViewAsType(source, R.id.ll_host_all_view, "field 'mHostAllView'", LinearLayout.class);
    target.mDivideEditText = Utils.findRequiredViewAsType(source, R.id.et_divide_price, "field 'mDivideEditText'", EditText.class);
    target.mPermissionRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_permission, "field 'mPermissionRadioGroup'", RadioGroup.class);
    target.mOtherRemarkView = Utils.findRequiredViewAsType(source, R.id.other_remark, "field 'mOtherRemarkView'", TextView.class);
    target.mTaxRateView = Utils.findRequiredViewAsType(source, R.id.tv_tax_rate, "field 'mTaxRateView'", TextView.class);
    target.mAllPriceView = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mAllPriceView'", TextView.class);
    target.mGoodSimpleDesView = Utils.findRequiredViewAsType(source, R.id.et_goods_des, "field 'mGoodSimpleDesView'", TextView.class);
    // These two rows are looked up only for their click handlers, so no dialog field is assigned,
    // yet the view is still kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_start_seckill_time, "method 'onStartSeckillTimeClicked'");
    viewStartSeckillTime = view;
    view.setOnClickListener(new AddGoodsStartSeckillClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_end_seckill_time, "method 'onEndSeckillTimeClicked'");
    viewEndSeckillTime = view;
    view.setOnClickListener(new AddGoodsEndSeckillClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling it lets the rest of unbind use the dialog while
    // the binding already reports itself cleared; a second call finds null and throws
    // IllegalStateException.
    AddGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBusinessCancel = null;
    target.mImgGoodsAdd = null;
    target.mTvAddTitle = null;
    target.mEtGoodsName = null;
    target.mEtGoodPrice = null;
    target.mEtGoodsStock = null;
    target.mEtGoodDescribe = null;
    target.mCbA = null;
    target.mCbB = null;
    target.mCbC = null;
    target.mBtnGoodsAdd = null;
    target.mBtnGoodsChange = null;
    target.mSekckillCheckBox = null;
    target.mSekckillAllTimeView = null;
    target.mSeckillStartTimeView = null;
    target.mSeckillEndTimeView = null;
    target.mHostAllView = null;
    target.mDivideEditText = null;
    target.mPermissionRadioGroup = null;
    target.mOtherRemarkView = null;
    target.mTaxRateView = null;
    target.mAllPriceView = null;
    target.mGoodSimpleDesView = null;

    // Listeners are removed after the fields are nulled; these six views are the only ones given
    // listeners in the constructor, so no other view needs cleanup here.
    viewImgBusinessCancel.setOnClickListener(null);
    viewImgBusinessCancel = null;
    viewImgGoodsAdd.setOnClickListener(null);
    viewImgGoodsAdd = null;
    viewBtnGoodsAdd.setOnClickListener(null);
    viewBtnGoodsAdd = null;
    viewBtnGoodsChange.setOnClickListener(null);
    viewBtnGoodsChange = null;
    viewStartSeckillTime.setOnClickListener(null);
    viewStartSeckillTime = null;
    viewEndSeckillTime.setOnClickListener(null);
    viewEndSeckillTime = null;
  }
}
