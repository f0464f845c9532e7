/*
 * Assigns the single image view of a ShowPhotoAdapter.CustomAdapterHolder from the inflated item
 * and clears it on unbind. findRequiredViewAsType throws if iv_show_image is missing or is not an
 * ImageView.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShowPhotoAdapter$CustomAdapterHolder_ViewBinding implements Unbinder {
  private ShowPhotoAdapter.CustomAdapterHolder holder;

  @UiThread
  public ShowPhotoAdapter$CustomAdapterHolder_ViewBinding(ShowPhotoAdapter.CustomAdapterHolder holder,
      View source) {
    this.holder = holder;

    holder.mShowImageView = Utils.findRequiredViewAsType(source, R.id.iv_show_image, "field 'mShowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoAdapter.CustomAdapterHolder holder = this.holder;
    // The reference is nulled right after this check, so a second unbind throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mShowImageView = null;
  }
}
