/*
 * Routes the anchor's "more" window actions to the owning GuanYingWatchLiveActivity. Most clicks
 * open a dialog, request the mic, toggle the camera, open a sound-effect popup or start the
 * message screen. The listener keeps no state of its own and reads and writes the activity's
 * fields directly, so those fields must be set before the window can fire.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.mine.activity.MessageActivity;

class AnchorMoreWindowListener implements LiveMoreWindow.LiveMoreActionListener {
    final GuanYingWatchLiveActivity activity;
    AnchorMoreWindowListener(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaimaiClick() {
        activity.showPaiMaiDialog(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
    }

    @Override
    public void onNoticeClick() {
        activity.showAddNoticeDialog();
    }

    @Override
    public void onIntroductionClick() {

    }

    @Override
    public void onLianMaiModelClick() {
        activity.requestMic();
    }

    @Override
    public void onMessageClick() {
        // The flag is cleared before the login check, so it ends up false whether the message
        // screen opens or the login flow starts.
        activity.isBaScreenOpen = false;
        if (UserSession.isLoggedIn()) {
            Intent intent = new Intent(activity, MessageActivity.class);
            intent.putExtra("isFromLiveRoom", true);
            intent.putExtra("isAnchor", true);
            activity.startActivity(intent);
        } else {
            UserSession.toLogin(activity);
        }
    }

    @Override
    public void onRecreationClick() {

    }

    @Override
    public void onBeautyClick() {
        // The dialog is posted through runOnUiThread, so this handler can be invoked from any
        // thread without touching views off the main thread.
        activity.runOnUiThread(() -> {
            activity.showBeautyDialog();
        });
    }

    @Override
    public void onVideoCloseClick() {
        activity.runOnUiThread(() -> {
            // The icon's selected state is flipped and toggleCamera then runs, both inside the
            // same UI-thread task.
            activity.iv_video_close.setSelected(!activity.iv_video_close.isSelected());
            activity.toggleCamera();
        });
    }

    @Override
    public void onSoundEffectClick() {
        activity.runOnUiThread(() -> {
            // A new popup is built on every click, anchored to mIvSoundEffect and bound to the
            // activity's current roomId.
            new SoundEffectPopup(activity, activity.mIvSoundEffect, activity.roomId).show();
        });
    }

    @Override
    public void onVolumeClick() {

    }
}
