/*
 * Binds the two views of a gallery holder from an inflated item view and clears them on unbind.
 * The constructor looks up each view by id and casts it into the holder's fields. unbind() drops
 * its own target reference before nulling those fields, so a second call throws instead of doing
 * nothing.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GalleryAdapter$GalleryAdapterHolderPayloads_ViewBinding implements Unbinder {
  private GalleryAdapter.GalleryAdapterHolderPayloads target;

  @UiThread
  public GalleryAdapter$GalleryAdapterHolderPayloads_ViewBinding(
      GalleryAdapter.GalleryAdapterHolderPayloads target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_item_gallery_adapter, "field 'mImageView'", ImageView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.GalleryAdapterHolderPayloads target = this.target;
    // Guards against a repeated unbind, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tvSelectCount = null;
  }
}
