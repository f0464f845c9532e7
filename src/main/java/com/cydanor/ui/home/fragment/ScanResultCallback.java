/*
 * Handles a ResultCallback outcome for HomeScanFragment. A result is logged, a fixed toast is
 * shown, and LiveNavigator opens the watch-live room list. An error is only logged, with no
 * message to the user.
 */
package com.cydanor.ui.home.fragment;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;

class ScanResultCallback implements ResultCallback<String> {

    final HomeScanFragment fragment;

    ScanResultCallback(HomeScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
        Log.i("WatchScanActivity", "onScanQRCodeSuccess   tvWatchLive onResult : "
                + result);
        ToastUtil.showToastAlways(fragment.getActivity(), "绑定设备成功" +
                " 大屏已经入");
        LiveNavigator.openWatchLiveRoomList(fragment.getActivity());
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i("WatchScanActivity", "tvWatchLive  onError : "
                + throwable);
    }
}
