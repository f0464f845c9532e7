/*
 * Binds the title, image, price and distance views of a recommended-goods holder from an inflated
 * item view, and clears them on unbind. The constructor casts each required view into the holder's
 * fields and throws if an id is missing or its view has another type. unbind() nulls its own
 * reference first, so a second call throws.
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

public class LaLaAdviceShopAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaAdviceShopAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaAdviceShopAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaAdviceShopAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The view with id iv must be a RoundedImageView or a subclass, or the cast in the lookup
    // fails.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImgIcon'", RoundedImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaAdviceShopAdapter.SelectUserAdapterHolder target = this.target;
    // Prevents clearing twice; the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mImgIcon = null;
    target.mPriceView = null;
    target.mDistanceView = null;
  }
}
