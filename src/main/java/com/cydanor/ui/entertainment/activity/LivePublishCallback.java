/*
 * Zego publish-state listener for LiveActivity. A state code of 0 passes the stream ID and info to
 * handlePublishSuccess and then calls onPublishSuccess; any other code shows a push-error dialog.
 * The dialog is built once, kept in inductionDialog, and reused on later failures. The quality,
 * join-request and capture callbacks do nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class LivePublishCallback implements IZegoLivePublisherCallback {
    final LiveActivity activity;

    LivePublishCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
        if (stateCode == 0) {
            //推流成功
            Log.d("LiveActivity", "推流成功：streamID=" + streamID + ", stateCode=" + stateCode);
            activity.handlePublishSuccess(streamID, streamInfo);
            activity.onPublishSuccess();
        } else {
            //推流失败，弹窗提示
            if (activity.inductionDialog == null) {
                // Created lazily with a LivePcFinishCallback holding this failure's code and
                // stream ID; while inductionDialog stays set, later failures reuse that first
                // callback.
                activity.inductionDialog = DialogUtil.showMusicExistDialogWithTitle(activity, activity.getString(R.string.push_err), new LivePcFinishCallback(this, stateCode, streamID));
            }
            // The isShowing check stops repeated failures from calling show on a dialog that is
            // already visible.
            if (!activity.inductionDialog.isShowing()) {
                activity.inductionDialog.show();
            }
        }
    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
    }

    @Override
    public void onJoinLiveRequest(int requestID, String fromUserID, String fromUserName, String roomID) {

    }

    @Override
    public void onCaptureVideoFirstFrame() {

    }

    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {
    }

    @Override
    public void onCaptureAudioFirstFrame() {

    }
}
