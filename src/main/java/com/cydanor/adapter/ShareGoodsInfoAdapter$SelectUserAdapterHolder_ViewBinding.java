/*
 * ButterKnife view binding for a share-goods info row. The constructor looks up each annotated
 * view in the row and stores it in the holder, and unbind clears those fields again.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;

public class ShareGoodsInfoAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private ShareGoodsInfoAdapter.SelectUserAdapterHolder target;

  @UiThread
  public ShareGoodsInfoAdapter$SelectUserAdapterHolder_ViewBinding(
      ShareGoodsInfoAdapter.SelectUserAdapterHolder target, View source) {
    // The holder is kept here so that unbind can reach it later.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRoundedImageView'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodsInfoAdapter.SelectUserAdapterHolder target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPriceView = null;
    target.mCountView = null;
    target.mRoundedImageView = null;
  }
}
