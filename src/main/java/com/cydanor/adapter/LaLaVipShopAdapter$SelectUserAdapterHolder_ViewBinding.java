/*
 * Connects a LaLaVipShopAdapter row holder to its avatar, name and status views, then releases
 * them on unbind. Each lookup checks both the presence and the type of its id in the row and fails
 * with the field name. unbind nulls the target before the fields, so any later unbind finds null
 * and throws.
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

public class LaLaVipShopAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaVipShopAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaVipShopAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaVipShopAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRoundedImageView'", RoundedImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    // This status view is the one bindData labels and makes clickable.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaVipShopAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundedImageView = null;
    target.mNameView = null;
    target.mStatusView = null;
  }
}
