/*
 * Binds the title, picture and root layout of a bind-shop holder from an inflated item view, and
 * clears them on unbind. The constructor casts each required view into the holder's fields and
 * throws if an id is missing or the view has another type. unbind() nulls its own reference first,
 * so a repeat call throws.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaBindShopAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaBindShopAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaBindShopAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaBindShopAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mImgIcon'", ImageView.class);
    // The root layout is bound too, so the holder can set its selected state.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaBindShopAdapter.SelectUserAdapterHolder target = this.target;
    // Checked before any field is cleared, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mImgIcon = null;
    target.mRootView = null;
  }
}
