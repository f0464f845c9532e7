package com.cydanor.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The application's receiver. Nothing registers it (BaseApplication only holds it), so it acts on
 * no broadcast.
 */
public class AppBroadcastReceiver extends BroadcastReceiver {
    private final BaseApplication application;

    public AppBroadcastReceiver(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
