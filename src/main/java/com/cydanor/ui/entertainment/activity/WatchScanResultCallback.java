/*
 * Result handler for WatchScanActivity. On success it reports that the device was bound and the
 * big screen entered, opens the live room list, and closes the scan screen. Errors are only
 * logged.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;

class WatchScanResultCallback implements ResultCallback<String> {
    final WatchScanActivity activity;

    WatchScanResultCallback(WatchScanActivity watchScanActivity) {
        this.activity = watchScanActivity;
    }

    @Override
    public void onError(Throwable th) {
        // The user sees no message on error, and the scan screen stays open.
        Log.i("WatchScanActivity", "tvWatchLive  onError : " + th);
    }

    @Override
    public void onResult(String result) {
        Log.i("WatchScanActivity", "onScanQRCodeSuccess   tvWatchLive onResult : " + result);
        ToastUtil.showToastAlways(this.activity, "绑定设备成功 大屏已经入");
        LiveNavigator.openWatchLiveRoomList(this.activity);
        // finish runs after the room list is opened, so Back from the list does not return to the
        // scanner.
        this.activity.finish();
    }
}
