/*
 * Broadcast receiver for connectivity changes. When an available network is active, it reads the
 * current network type and passes it to the registered callback. It also implements
 * NetworkTypeCallback itself, with an empty body.
 */
package com.cydanor.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cydanor.base.BaseApplication;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver implements NetworkTypeCallback {
    private NetworkTypeCallback callback;
    public void setCallback(NetworkTypeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the connectivity action is handled; any other broadcast is ignored.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            //这个监听网络连接的设置，包括wifi和移动数据的打开和关闭。
            int currentNetWorkStatus = NetworkUtil.getNetworkType(context);
            ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

            // A lost connection or an unavailable network triggers no callback, so the listener
            // hears only about networks that are available.
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                LogUtil.log("监听到可用网络切换,调用重连方法");
                // With no callback registered, the change is only logged.
                if (callback != null) {
                    callback.onNetworkTypeChanged(currentNetWorkStatus);
                }
            }
        }
    }

    @Override
    public void onNetworkTypeChanged(int type) {

    }
}
