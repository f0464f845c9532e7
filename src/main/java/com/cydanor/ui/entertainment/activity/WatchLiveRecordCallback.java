/*
 * Zego media recording callback for the viewer activity. When a recording finishes, its file path
 * is passed to MediaScannerConnection so the system media store picks up the file. Progress
 * updates are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.media.MediaScannerConnection;

import com.zego.zegoavkit2.mediarecorder.IZegoMediaRecordCallback;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex;

class WatchLiveRecordCallback implements IZegoMediaRecordCallback {
    final WatchLiveActivity activity;

    WatchLiveRecordCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaRecord(int errorCode, ZegoMediaRecordChannelIndex channel, String storagePath) {
        //录制完成，通知系统扫描文件进行存储
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{storagePath}, null, null);
    }

    @Override
    public void onRecordStatusUpdate(ZegoMediaRecordChannelIndex channel, String storagePath, long duration, long fileSize) {

    }
}
