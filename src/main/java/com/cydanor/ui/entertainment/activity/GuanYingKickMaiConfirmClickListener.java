/*
 * Handles a press on the kick-mic confirm dialog, whichever button it is. It releases the
 * activity's chat resources and sends a direct close-mic message naming the target user. It then
 * hides mStartChours and resets paiMaiDialog when one exists.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.DialogInterface;
import android.view.View;

import com.cydanor.ui.session.UserSession;

class GuanYingKickMaiConfirmClickListener implements DialogInterface.OnClickListener {
  final GuanYingWatchLiveActivity activity;

  final String target;

  GuanYingKickMaiConfirmClickListener(GuanYingWatchLiveActivity activity, String target) {
    this.activity = activity;
    this.target = target;
  }

  public void onClick(DialogInterface dialog, int which) {
    // Chat resources are released before the close message is sent. The send result goes to a
    // LianDisconnectListener built around this listener.
    this.activity.releaseChatResources();
    this.activity.chatListener.sendCloseRoomMicDirect(UserSession.getUserId(), UserSession.getUserName(), this.target, new LianDisconnectListener(this));
    this.activity.mStartChours.setVisibility(View.GONE);
    // paiMaiDialog may not exist yet. When it does, its mic timer is stopped and its count refreshed.
    if (this.activity.paiMaiDialog != null) {
      this.activity.paiMaiDialog.cancelMaiTimer();
      this.activity.paiMaiDialog.updateLianMaiNumber();
    } 
  }
}
