/*
 * Attaches a blocked-user row holder to its view: the constructor finds the avatar, name and block
 * views by id and stores them in the holder, and unbind sets them back to null so the holder no
 * longer refers to the views.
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

/**
 * Binds the blocked user's avatar, name and unblock button (item_block_list_user).
 */
public class BlockListUserAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws IllegalStateException.
   */
  private BlockListUserAdapter.SelectUserAdapterHolder target;

  @UiThread
  public BlockListUserAdapter$SelectUserAdapterHolder_ViewBinding(
      BlockListUserAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, for
    // example if tv_block is not a TextView.
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mAvatarView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mBlockView = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'mBlockView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockListUserAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarView = null;
    target.mNameView = null;
    target.mBlockView = null;
  }
}
