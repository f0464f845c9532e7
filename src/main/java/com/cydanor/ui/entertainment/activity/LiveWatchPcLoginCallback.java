/*
 * Receives the Zego room login result for LiveWatchPcActivity. Error code 0 hands the returned
 * streams to callLoginStreams and sets roomLoggedIn. Any other code clears the flag and logs the
 * room stream ID with the code.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class LiveWatchPcLoginCallback implements IZegoLoginCompletionCallback {
    final LiveWatchPcActivity activity;

    LiveWatchPcLoginCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {

        if (errorCode == 0) {
            LiveWatchPcActivity.callLoginStreams(activity,zegoStreamInfos);
            // The flag is set only after the streams have been handed over.
            this.activity.roomLoggedIn = true;
        } else {
            this.activity.roomLoggedIn = false;
            LogUtil.logError("MY_SELF: onLoginRoom fail(" + this.activity.roomStreamId + ") errorCode:" + errorCode);
        }

    }
}
