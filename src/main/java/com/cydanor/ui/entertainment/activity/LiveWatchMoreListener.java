/*
 * Answers the "more" window options for a viewer in LiveWatchActivity: it opens the mic-list
 * auction dialog, the notice and beauty dialogs and a sound-effect popup keyed by liveId, while
 * the volume, recreation and introduction options take no action. The message option clears
 * foreground and opens MessageActivity flagged as not the anchor, or sends a logged-out user to
 * login.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.mine.activity.MessageActivity;

class LiveWatchMoreListener implements LiveMoreWindow.LiveMoreActionListener {
  final LiveWatchActivity activity;

  LiveWatchMoreListener(LiveWatchActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onPaimaiClick() {

    activity.showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
  }

  @Override
  public void onVolumeClick() {

  }

  @Override
  public void onNoticeClick() {

    activity.showAddNoticeDialog();
  }

  @Override
  public void onRecreationClick() {

  }

  @Override
  public void onLianMaiModelClick() {

    // For a viewer, this option asks the host for the mic.
    activity.requestMic();
  }

  @Override
  public void onIntroductionClick() {

  }

  @Override
  public void onMessageClick() {

    activity.foreground = false;
    if (UserSession.isLoggedIn()) {
      Intent view = new Intent(activity, MessageActivity.class);
      view.putExtra("isFromLiveRoom", true);
      view.putExtra("isAnchor", false);
      // The result comes back to the activity's onActivityResult under request code 1004.
      activity.startActivityForResult(view, 1004);
    } else {

      UserSession.goToLogin(activity);
    }
  }

  @Override
  public void onBeautyClick() {

    activity.showBeautyDialog();
  }

  @Override
  public void onVideoCloseClick() {
    // The close button's selected state is flipped before updateVideoCloseState runs.
    activity.iv_video_close.setSelected(!activity.iv_video_close.isSelected());
    activity.updateVideoCloseState();
  }

  @Override
  public void onSoundEffectClick() {

    SoundEffectPopup view = new SoundEffectPopup(activity, activity.mIvSoundEffect, activity.liveId);
    view.show();
  }
}
