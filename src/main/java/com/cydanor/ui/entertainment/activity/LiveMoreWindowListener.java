/*
 * Maps each action of the live room's more-menu window onto a WatchLiveActivity call: showing
 * dialogs, requesting a link-up, opening messages, toggling the camera or opening a sound-effect
 * popup. Three actions, introduction, volume and recreation, have empty bodies.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.mine.activity.MessageActivity;

class LiveMoreWindowListener implements LiveMoreWindow.LiveMoreActionListener {
    final WatchLiveActivity activity;
    LiveMoreWindowListener(WatchLiveActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onPaimaiClick() {
        activity.showPaiMaiAuther(PaiMaiAutherDialog.MaiViewState.View_MaiList, null);
    }

    @Override
    public void onNoticeClick() {
        activity.showNoticeDialog();
    }

    @Override
    public void onLianMaiModelClick() {
        activity.requestLianMai();
    }

    @Override
    public void onMessageClick() {
        // baScreenOpened is cleared before anything else, whether or not the user is logged in.
        activity.baScreenOpened = false;
        // A logged-in user opens MessageActivity with both extras set to true; otherwise
        // UserSession.toLogin starts the login flow instead.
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
    public void onBeautyClick() {
        activity.runOnUiThread(()-> activity.showBeautyDialog());
    }

    @Override
    public void onIntroductionClick() {
    }

    @Override
    public void onVideoCloseClick() {
        activity.runOnUiThread(()-> {
            // The selected state flips before toggleCamera, so the icon tracks each toggle: false
            // becomes true on the first tap and goes back to false on the second.
            activity.iv_video_close.setSelected(!activity.iv_video_close.isSelected());
            activity.toggleCamera();
        });
    }

    @Override
    public void onSoundEffectClick() {
        activity.runOnUiThread(()-> {
            // The popup is anchored to mIvSoundEffect and is given the room's roomId; it is built
            // on the UI thread because it creates views.
            new SoundEffectPopup(activity, activity.mIvSoundEffect, activity.roomId)
                    .show();
        });
    }

    @Override
    public void onVolumeClick() {
    }

    @Override
    public void onRecreationClick() {

    }
}
