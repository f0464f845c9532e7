/*
 * Zego publisher callback for LivePcActivity. A state code of 0 logs the stream and passes it,
 * with its extra info map, to handlePublishSuccMix. Any other code raises the push error dialog.
 * Quality updates are only logged, and the remaining callbacks do nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class LivePcPublishCallback implements IZegoLivePublisherCallback{
    final LivePcActivity activity;

    LivePcPublishCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> hashMap) {
        if (stateCode == 0) {
            LogUtil.logError("推流成功：" + streamID + " StateCode:" + stateCode);
            this.activity.handlePublishSuccMix(streamID,hashMap);
        } else {
            // The dialog is created only once and kept on the activity. Its
            // LivePcPublishErrCallback therefore keeps the state code and stream ID of the failure
            // that created it.
            if (this.activity.confirmDialog == null) {
                this.activity.confirmDialog = DialogUtil.showMusicExistDialogWithTitle(this.activity, activity.getString(R.string.push_err), new LivePcPublishErrCallback(this,stateCode,streamID));
            }

            // show is called only when the dialog is not already showing, so repeated failures do
            // not show it again.
            if (!this.activity.confirmDialog.isDialogShowing()) {
                this.activity.confirmDialog.show();
            }

        }
    }

    @Override
    public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        // Logging only: the frame rate and bitrate values change no state.
        Log.d("LivePcActivity", "************* onPublishQualityUpdate *************streamID=" + streamID + ", vencFps=" + quality.vencFps + ", vkbps=" + quality.vkbps);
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
