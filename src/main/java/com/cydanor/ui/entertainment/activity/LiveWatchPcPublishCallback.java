/*
 * Handles Zego publish state changes for LiveWatchPcActivity. A zero stateCode starts the publish
 * flow through callPublishStart with the SDK's info map; any other code shows an error dialog
 * whose callback gets this listener, the code and the stream id. Quality, capture and join-request
 * events take no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class LiveWatchPcPublishCallback implements IZegoLivePublisherCallback {
    final LiveWatchPcActivity activity;

     LiveWatchPcPublishCallback(LiveWatchPcActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> info) {
        // All failure codes share one dialog, and its callback is built from the first failure's
        // stateCode and streamId, so later failures reuse it with those same values.
        if (stateCode == 0) {
             LiveWatchPcActivity.callPublishStart(activity, streamId, info);
        }else{
             //发起直播失败
            if (activity.pushErrDialog == null) {
                // The dialog is built once and kept in pushErrDialog. Repeated failures reuse it
                // and show it only when it is not already on screen.
                activity.pushErrDialog = DialogUtil.showMusicExistDialogWithTitle(activity,activity. getString(R.string.push_err), new LiveWatchPcPushErrCallback(this, stateCode, streamId));
            }
            if (!activity.pushErrDialog.isDialogShowing()) {
                activity.pushErrDialog.show();
            }
        }
    }

    @Override
    public void onJoinLiveRequest(int index, String fromUserID, String fromUserName, String streamID) {

    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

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
