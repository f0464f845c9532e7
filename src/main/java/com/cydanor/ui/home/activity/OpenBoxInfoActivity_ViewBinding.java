/*
 * Connects OpenBoxInfoActivity's annotated view fields to the inflated layout and disconnects them
 * again. The constructor resolves thirteen ids under source and stores each view in the matching
 * field, and unbind clears the same thirteen fields. No click listeners are attached here. The
 * constructor is marked for the UI thread, and a binding can be unbound only once.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;

public class OpenBoxInfoActivity_ViewBinding implements Unbinder {
  private OpenBoxInfoActivity target;

  @UiThread
  public OpenBoxInfoActivity_ViewBinding(OpenBoxInfoActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mBackView'", ImageView.class);
    target.mGiftImageView = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mGiftImageView'", RoundedImageView.class);
    target.mBoxNameView = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'mBoxNameView'", TextView.class);
    target.mPayTypeView = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mPayTypeView'", TextView.class);
    target.mGiftNameView = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mGiftNameView'", TextView.class);
    target.mBoxPriceView = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'mBoxPriceView'", TextView.class);
    target.mShopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameView'", TextView.class);
    target.mShopAddressView = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mShopAddressView'", TextView.class);
    target.mCallPhoneView = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'mCallPhoneView'", ImageView.class);
    target.mOrderNumberView = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mOrderNumberView'", TextView.class);
    target.mOrderTimeView = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // repeated unbind throws IllegalStateException and the activity no longer holds the views
    // through these fields.
    OpenBoxInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mBackView = null;
    target.mGiftImageView = null;
    target.mBoxNameView = null;
    target.mPayTypeView = null;
    target.mGiftNameView = null;
    target.mBoxPriceView = null;
    target.mShopNameView = null;
    target.mShopAddressView = null;
    target.mCallPhoneView = null;
    target.mOrderNumberView = null;
    target.mOrderTimeView = null;
  }
}
