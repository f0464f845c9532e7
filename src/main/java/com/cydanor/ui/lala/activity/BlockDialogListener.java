/*
 * Connects the block dialog's two actions to LalaInfoActivity. onBlock sends a block request
 * pairing the session user id with the activity's userId, and BlockUserCallback handles the reply.
 * onShare loads the activity's avatarUrl as a bitmap and hands it to LalaInfoAvatarTarget for
 * sharing.
 */
package com.cydanor.ui.lala.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.BlockDialog;
import com.cydanor.entity.BlockUserBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class BlockDialogListener implements BlockDialog.BlockListener {
  final LalaInfoActivity activity;

  BlockDialogListener(LalaInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBlock() {
    BlockUserBody body = new BlockUserBody(UserSession.getUserId(), activity.userId);
    // The callback keeps this listener so it can reach the activity's userBean when the reply
    // arrives.
    ApiClient.getDefaultApi().blockUser(body).enqueue(new BlockUserCallback(this));
  }

  @Override
  public void onShare() {
    // Glide is bound to the application instance, so the load follows the application's lifecycle
    // rather than the activity's.
    RequestBuilder<Bitmap> builder = Glide.with(BaseApplication.peekInstance()).asBitmap();
    builder.load(activity.avatarUrl);
    builder.into(new LalaInfoAvatarTarget(this));
  }
}
