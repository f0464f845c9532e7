/*
 * Binds the activity to the recording service. Once connected, it stores the service taken from
 * the binder on the activity and gives it the screen's pixel width, height and density.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.cydanor.service.RecordService;

 class RecordServiceConnection implements ServiceConnection {
    final LiveWatchActivity activity;

    RecordServiceConnection(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The cast expects the bound service to return a RecordService.RecordBinder; any other
        // binder throws ClassCastException.
        RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
        activity.recordService = binder.getService();
        activity.recordService.setScreenParams(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
    }
    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
