/*
 * Attaches an album cell holder to its row view: the constructor looks up the picture and delete
 * views by id and stores them in the holder's fields, and unbind later sets those fields back to
 * null.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Binds the album cell's picture and delete button (item_album_adapter).
 */
public class AlbumAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which makes a second unbind throw.
   */
  private AlbumAdapter.SelectUserAdapterHolder target;

  @UiThread
  public AlbumAdapter$SelectUserAdapterHolder_ViewBinding(
      AlbumAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not an ImageView, so the cell
    // layout must keep both ids.
    target.mPicView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPicView'", ImageView.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicView = null;
    target.mDeleteView = null;
  }
}
