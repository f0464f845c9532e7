/*
 * Receives publish events for ZegoPLayerActivity, logs each publish state change and mirrors it
 * into the activity's publishing flag, which onDestroy reads to choose its teardown path.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class PlayerActivityPublisherCallback implements IZegoLivePublisherCallback {
    final ZegoPLayerActivity activity;

    PlayerActivityPublisherCallback(ZegoPLayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPublishStateUpdate(int stateCode, String message, HashMap<String, Object> info) {
        LogUtil.logDebug("ZegoPLayerActivity", "推流状态： " + stateCode + " msg: " + message);
        activity.publishing = stateCode == 0;
        // A nonzero code also reaches onPublishError, which clears publishing again, so the flag
        // stays false after a failure.
        if (stateCode != 0) {
            activity.onPublishError(stateCode, message);
        }
    }

    @Override
    public void onJoinLiveRequest(int seq, String fromUserId, String fromUserName, String roomId) {

    }

    @Override
    public void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality quality) {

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
