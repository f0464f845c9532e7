/*
 * Handles close-mic events from a ViewLive. A plain close shows the activity's close-mic dialog
 * for that user with the pending action. A close with state updates the stream's mask and the
 * local camera.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.view.ViewLive;
import com.zego.zegoliveroom.ZegoLiveRoom;

class WatchLiveViewListener implements ViewLive.CloseMaiLiveListener {
    final WatchLiveActivity activity;

    WatchLiveViewListener(WatchLiveActivity owner) {
        activity = owner;
    }

    @Override
    public void onCloseMaiLive(String auser_id, String stream_id) {
        LogUtils.a("showLianDialog() doPublish  Watach publishStream  close auser_id : " + auser_id);
        activity.showCloseMicDialog(auser_id, activity.pendingAction);

    }

    @Override
    public void onCloseMaiLiveWithState(String auser_id, String stream_id, boolean isOpen) {
        // A true isOpen passes 3 to updateMaskForState and false passes 1; the middle argument is
        // always 2.
        activity.updateMaskForState(isOpen ? 3 : 1, 2, stream_id);
        activity.liveView.setMaskVisibility(isOpen);
        ZegoLiveRoom zegoLiveRoom = activity.zegoLiveRoom;
        if (zegoLiveRoom != null) {
            // The camera is turned off while the mask is shown and turned back on when the mask is
            // hidden.
            zegoLiveRoom.enableCamera(!isOpen);
        }
    }
}
