/*
 * Binds to the recording service and gives it the screen size and density. On connect, the binder
 * is cast to RecordService.RecordBinder, its service is stored in the activity's recordService
 * field, and the current display metrics are passed to it.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.cydanor.service.RecordService;

/**
 * 服务连接回调
 */
class GuanYingRecordServiceConnection implements ServiceConnection {
    final GuanYingWatchLiveActivity activity;

    GuanYingRecordServiceConnection(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
        // The field is assigned before setScreenParams is called on it. A later disconnect leaves
        // the field pointing at the same instance.
        activity.recordService = binder.getService();
        activity.recordService.setScreenParams(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
