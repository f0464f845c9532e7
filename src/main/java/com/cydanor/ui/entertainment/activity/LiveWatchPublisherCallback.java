/*
 * Zego publish callback for LiveWatchActivity; only state and quality updates act, and the capture
 * and join-request callbacks are empty. On a state update, code 0 hands the stream id and info to
 * setStreamStarted. Any other code shows the activity's shared leftDialog with the push_err title,
 * creating it on first need.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class LiveWatchPublisherCallback implements IZegoLivePublisherCallback {
    LiveWatchPublisherCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    final LiveWatchActivity activity;

    @Override
    public void onCaptureVideoFirstFrame() {

    }

    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {

    }

    @Override
    public void onCaptureAudioFirstFrame() {

    }

    @Override
    public void onPublishStateUpdate(int errorCode, String streamID, HashMap<String, Object> info) {
        // Zero is the only code treated as success; every other value, positive or negative, takes
        // the failure branch.
        if (errorCode == 0) {
            Log.d(activity.TAG, "推流成功：streamID=" + streamID + ", stateCode=" + errorCode);
            activity.setStreamStarted(streamID, info);
        } else {
            Logger.d("推流失败：" + "streamID=" + streamID + ", stateCode=" + errorCode, new Object[0]);
            // The dialog is built only when leftDialog is null and is then reused, so its
            // LiveWatchUploadCallback keeps the error code and stream id of the failure that
            // created it.
            if (activity.leftDialog == null) {
                activity.leftDialog = DialogUtil.showMusicExistDialogWithTitle(activity, activity.getString(R.string.push_err), new LiveWatchUploadCallback(this, errorCode, streamID));
            }
            // Show only when not already visible, so repeated failures do not reopen a dialog that
            // is up.
            if (!activity.leftDialog.isDialogShowing()) {
                activity.leftDialog.show();
            }
        }
    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        // Logs the encoder frame rate and video bitrate for each quality report; nothing else
        // reads these values here.
        Log.d(activity.TAG, "************* onPublishQualityUpdate *************"
                + "streamID=" + streamID
                + ", vencFps=" + quality.vencFps
                + ", vkbps=" + quality.vkbps);
    }

    @Override
    public void onJoinLiveRequest(int seq, String roomID, String fromUserID, String fromUserName) {

    }
}
