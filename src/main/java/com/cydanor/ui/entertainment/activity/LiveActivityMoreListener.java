/*
 * Handles each option picked in the live room's "more" window for the host's LiveActivity, mostly
 * by calling into the activity or opening a popup anchored to one of its views. Some handlers
 * change activity state first: the message option clears cameraOn, the introduction option sets
 * autoAccept and swaps which panels are shown, and the camera option records a toggle made in
 * chorus mode. The auction option shows a message with null content, and the mic-mode option takes
 * no action.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.mine.activity.MessageActivity;

class LiveActivityMoreListener implements LiveMoreWindow.LiveMoreActionListener {
  final LiveActivity activity;

  LiveActivityMoreListener(LiveActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onPaimaiClick() {

    activity.showMessage(null);
  }

  @Override
  public void onVolumeClick() {

    // The volume popup is anchored to mIvBubbleView, starts from the activity's beautyLevel with
    // 100 passed as the last argument, and reports changes through VolumeChangeListener.
    VoiceControlPopup view = new VoiceControlPopup(activity, activity.mIvBubbleView, activity.beautyLevel, 100);
    view.setListener(new VolumeChangeListener(this));
    view.show();
  }

  @Override
  public void onNoticeClick() {

    activity.showNoticeDialog();
  }

  @Override
  public void onRecreationClick() {

    activity.showLuckPanel();
  }

  @Override
  public void onMessageClick() {

    activity.cameraOn = false;
    if (UserSession.isLoggedIn()) {
      // When opened from the host screen, the intent marks the launch as coming from the live room
      // and as the anchor; a logged-out user goes to login instead.
      Intent view = new Intent(activity, MessageActivity.class);
      view.putExtra("isFromLiveRoom", true);
      view.putExtra("isAnchor", true);
      activity.startActivity(view);
    } else {

      UserSession.goToLogin(activity);
    }
  }

  @Override
  public void onBeautyClick() {

    activity.showBeautyDialog();
  }

  @Override
  public void onIntroductionClick() {

    activity.autoAccept = true;
    activity.mRlShowLuck.setVisibility(View.GONE);
    activity.mRlLuckP.setVisibility(View.GONE);
    activity.mRlShowInduction.setVisibility(View.VISIBLE);
    if (activity.mTagCloudView != null) {
      activity.mTagCloudView.setVisibility(View.GONE);
    }
    activity.logger.requestThemeList("LiveActivity", 2);
    activity.liveApi.sendShowIntroduction(activity.roomId, UserSession.getUserId(), new LiveIntroductionCallback(this));
  }

  @Override
  public void onVideoCloseClick() {

    if (activity.isChorusMode()) {
      activity.videoToggledInChorus = true;
    }
    activity.ivVidelClose.setSelected(!activity.ivVidelClose.isSelected());
    activity.toggleCamera();
  }

  @Override
  public void onSoundEffectClick() {

    SoundEffectPopup view = new SoundEffectPopup(activity, activity.mIvSoundEffect, activity.roomId);
    view.show();
  }

  @Override
  public void onLianMaiModelClick() {

  }
}
