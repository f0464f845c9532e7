/*
 * Handles close requests from a co-host video view on LiveActivity. A plain close opens the
 * close-link dialog for the right-hand view, and a close with state updates the stream mode and
 * switches the local camera on or off.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.view.ViewLive;

class LiveActivityLianListener implements ViewLive.CloseMaiLiveListener {

    final LiveActivity activity;

    LiveActivityLianListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseMaiLive(String auser_id, String tip_1) {
        LogUtils.a("showLianDialog() doPublish  Watach publishStream  close auser_id : " + auser_id);
        // The dialog uses mRightViewLive's user ID, not the auser_id argument, which goes only to
        // the log.
        activity.showCloseLianMaiDialog(activity.mRightViewLive.getAuser_id(), activity.shareUrl, activity.mRightViewLive);
    }

    @Override
    public void onCloseMaiLiveWithState(String auser_id, String tip_1, boolean isClickonClosedMyCamera) {
        // Example: a true flag passes 3 and disables the camera; a false flag passes 1 and enables
        // it.
        activity.updateStreamMode(isClickonClosedMyCamera ? 3 : 1, 2);
        if (activity.zegoLiveRoom != null)
            activity.zegoLiveRoom.enableCamera(!isClickonClosedMyCamera);
    }
}
