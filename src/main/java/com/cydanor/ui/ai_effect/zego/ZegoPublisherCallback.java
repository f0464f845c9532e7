/*
 * Publish-side listener for ZegoPushActivity. A publish-state update with code 0 sets the
 * activity's paused flag, which lets SnapshotLoopTask start taking preview snapshots, and adds the
 * published stream to the mix using the SDK's info map. The remaining callbacks are empty.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

class ZegoPublisherCallback implements IZegoLivePublisherCallback {
    final ZegoPushActivity activity;

    ZegoPublisherCallback(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void onJoinLiveRequest(int i, String s, String s1, String s2) {
    }

    public void onPublishStateUpdate(int i, String s, HashMap<String, Object> hashMap) {
        LogUtil.logDebug("ZegoPushActivity", "推流状态： " + i + " msg: " + s);
        // Any non-zero state clears the flag, which stops snapshot requests in SnapshotLoopTask
        // until the next successful update.
        this.activity.paused = i == 0;
        if (i == 0) {
            this.activity.addMixStream(s, hashMap);
        }
    }

    public void onPublishQualityUpdate(String s, ZegoPublishStreamQuality zegoPublishStreamQuality) {
    }

    public void onCaptureVideoSizeChangedTo(int width, int height) {
    }

    public void onCaptureVideoFirstFrame() {
    }

    public void onCaptureAudioFirstFrame() {
    }
}
