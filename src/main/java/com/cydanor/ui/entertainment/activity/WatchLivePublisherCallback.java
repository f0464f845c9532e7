/*
 * Receives Zego publishing events for WatchLiveActivity. A started stream is reported to
 * markLiveStarted. Any failed state shows a push-error dialog built by DialogUtil with a
 * PushInitCallback. Quality updates are only logged with video frame rate and bitrate, and the
 * remaining callbacks are empty.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class WatchLivePublisherCallback implements IZegoLivePublisherCallback {
    final WatchLiveActivity activity;

    WatchLivePublisherCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
        Log.d(activity.TAG, "onPublishStateUpdate: streamID=" + streamID + ", stateCode=" + stateCode);
        if (stateCode == 0) {
            activity.markLiveStarted(streamID, streamInfo);
        } else {
            // The dialog is built only once and kept in tipDialog, so its PushInitCallback holds
            // the stateCode and streamID of the failure that created it. Later failures reuse the
            // same dialog.
            if (null == activity.tipDialog) {
                activity.tipDialog = DialogUtil.showMusicExistDialogWithTitle(activity,
                        activity.getString(R.string.push_err),
                        new PushInitCallback(WatchLivePublisherCallback.this, stateCode, streamID));

            }
            // Calling show only when the dialog is hidden means repeated failures do not call show
            // again on a visible dialog.
            if (!activity.tipDialog.isShowing()) {
                activity.tipDialog.show();
            }
        }
    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        Log.d(activity.TAG, "************* onPublishQualityUpdate *************"
                + "streamID=" + streamID + ", vencFps=" + quality.vencFps + ", vkbps=" + quality.vkbps);
    }

    @Override
    public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

    }

    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {

    }

    @Override
    public void onCaptureVideoFirstFrame() {

    }

    @Override
    public void onCaptureAudioFirstFrame() {

    }
}
