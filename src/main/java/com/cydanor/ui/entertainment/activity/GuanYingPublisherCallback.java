/*
 * Receives publish events for GuanYingWatchLiveActivity. A state code of 0 passes the stream to
 * the activity's onLiveStarted. Any other code raises the activity's confirmDialog, whose confirm
 * button goes to PushRetryCallback. Quality reports are only logged, and the capture and
 * join-request callbacks do nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class GuanYingPublisherCallback implements IZegoLivePublisherCallback {
    final GuanYingWatchLiveActivity activity;

    GuanYingPublisherCallback(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onCaptureAudioFirstFrame() {
    }

    @Override
    public void onCaptureVideoFirstFrame() {
    }

    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {
    }

    @Override
    public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality zegoPublishStreamQuality) {
        // Logs only the encoder frame rate and the video bitrate fields of each quality report.
        Log.d(activity.TAG, "************* onPublishQualityUpdate *************streamID=" + streamID + ", vencFps=" + zegoPublishStreamQuality.vencFps + ", vkbps=" + zegoPublishStreamQuality.vkbps);
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
        Log.d(activity.TAG, "onPublishStateUpdate: streamID=" + streamID + ", stateCode=" + stateCode);
        // Returning here keeps a successful publish from reaching the error dialog below.
        if (stateCode == 0) {
            activity.onLiveStarted(streamID, streamInfo);
            return;
        }
        // The dialog is built once and kept on the activity. Its PushRetryCallback therefore
        // carries the state code and stream ID of the failure that first created it, and later
        // failures only show it again.
        if (activity.confirmDialog == null) {
            GuanYingWatchLiveActivity activity2 = this.activity;
            activity2.confirmDialog = DialogUtil.showMusicExistDialogWithTitle(activity2, activity2.getString(R.string.push_err), new PushRetryCallback(this, stateCode, streamID));
        }
        // The isDialogShowing check keeps a run of failures from showing the same dialog twice.
        if (!this.activity.confirmDialog.isDialogShowing()) {
            this.activity.confirmDialog.show();
        }
    }
}
