/*
 * Handles mic close events from ViewLive for LiveWatchActivity. A plain close calls stopLianMai. A
 * close-state change updates the mask, the audience view and the camera.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.view.ViewLive;
import com.zego.zegoliveroom.ZegoLiveRoom;

class LiveWatchViewCallback implements ViewLive.CloseMaiLiveListener {
    final LiveWatchActivity activity;

    LiveWatchViewCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCloseMaiLive(String streamId, String auserId) {
        LogUtils.a("showLianDialog() doPublish  Watach publishStream  close auser_id : " + streamId);
        this.activity.stopLianMai();

    }

    @Override
    public void onCloseMaiLiveWithState(String streamId, String auserId, boolean isClose) {
        // isClose true passes 3 to updateMask and false passes 1, with 2 as the second argument.
        // The same flag shows the audience mask and turns the camera off, but the camera is only
        // switched when zegoLiveRoom is not null.
        this.activity.updateMask(isClose ? 3 : 1, 2);
        this.activity.audienceViewLive.setMaskVisibility(isClose);
        ZegoLiveRoom zegoLiveRoom = this.activity.zegoLiveRoom;
        if (zegoLiveRoom != null) {
            zegoLiveRoom.enableCamera(!isClose);
        }
    }
}
