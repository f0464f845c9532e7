/*
 * When the recording service binds, stores it on the activity and passes it the default display's
 * width and height in pixels and its density, read into a new DisplayMetrics.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.cydanor.service.RecordService;

class WatchLiveServiceConnection implements ServiceConnection {
  final WatchLiveActivity activity;

  WatchLiveServiceConnection(WatchLiveActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {

    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // The cast requires the bound service to return a RecordService.RecordBinder; any other binder
    // throws ClassCastException here.
    RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
    activity.recordService = binder.getService();
    activity.recordService.setScreenParams(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {

  }
}
