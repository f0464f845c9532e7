/*
 * Connects a LaLaShopCarAdapter row holder to its image, name and price views and clears them
 * again. The constructor resolves each id against the row view and stores the typed result in the
 * holder. unbind nulls those three fields and the target, so a second unbind throws.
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

public class LaLaShopCarAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaShopCarAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaShopCarAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaShopCarAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    // Throws with the field name when the id is absent from the layout or holds a view of another
    // type.
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRoundedImageView'", RoundedImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mFarView = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'mFarView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaShopCarAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundedImageView = null;
    target.mNameView = null;
    target.mFarView = null;
  }
}
