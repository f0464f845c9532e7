/*
 * Receives the avatar bitmap loaded by BlockDialogListener.onShare. It passes the bitmap to
 * WxShareUtils for a mini program share, together with the activity's userId and the username and
 * city from userBean.
 */
package com.cydanor.ui.lala.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cydanor.utils.WxShareUtils;

class LalaInfoAvatarTarget extends SimpleTarget<Bitmap> {
  final BlockDialogListener owner;

  LalaInfoAvatarTarget(BlockDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource,
      @Nullable Transition<? super Bitmap> transition) {
    LalaInfoActivity activity = owner.activity;
    // When userBean is null, no share happens and the loaded bitmap is simply dropped, since
    // username and city come from userBean.
    if (activity.userBean == null) {
      return;
    }
    WxShareUtils.sharePeopleDetailMiniProgram(activity.userId,
        activity.userBean.getUsername(), activity.userBean.getCity(), resource);
  }
}
