/*
 * Passes the bound RecordService to LiveWatchPcActivity once binding completes. It then sets the
 * service up with the display's pixel width, pixel height and density dpi. A disconnect changes
 * nothing, so recordService keeps its last value.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.cydanor.service.RecordService;

class LiveWatchPcRecordServiceConnection implements ServiceConnection {
    private final LiveWatchPcActivity activity;

    LiveWatchPcRecordServiceConnection(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This cast holds only when RecordService returns its own RecordBinder, which is the case
        // for a local, same-process binding.
        RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
        activity.recordService = binder.getService();
        // recordService is assigned before this call, so the activity already holds the service
        // when the screen parameters are set.
        activity.recordService.setScreenParams(dm.widthPixels, dm.heightPixels, dm.densityDpi);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
