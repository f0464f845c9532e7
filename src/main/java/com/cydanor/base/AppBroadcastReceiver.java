package com.cydanor.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cydanor.utils.LogUtil;
import com.cydanor.utils.NetworkUtil;

/**
 * The application's own receiver, registered in BaseApplication.onCreate for network changes.
 * It only records the change; the screens and services that reconnect watch the network
 * themselves (NetworkChangeReceiver).
 */
class AppBroadcastReceiver extends BroadcastReceiver {
    final BaseApplication application;

    AppBroadcastReceiver(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            LogUtil.logDebug("BaseApplication", "network type " + NetworkUtil.getNetworkType(context));
        }
    }
}
