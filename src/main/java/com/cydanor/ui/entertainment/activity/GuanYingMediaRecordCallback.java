/*
 * Media recorder callback that hands each reported recording file path to the media scanner so the
 * file is added to the media database; status updates are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.media.MediaScannerConnection;

import com.zego.zegoavkit2.mediarecorder.IZegoMediaRecordCallback;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex;

 /**
 * 媒体录制回调
 */
 class GuanYingMediaRecordCallback implements IZegoMediaRecordCallback {
    final GuanYingWatchLiveActivity activity;

    GuanYingMediaRecordCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaRecord(int stage, ZegoMediaRecordChannelIndex index, String path) {
        // Runs for every stage value, with no MIME type and no completion listener.
        MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null, null);
    }

    @Override
    public void onRecordStatusUpdate(ZegoMediaRecordChannelIndex channelIndex, String path, long duration, long fileSize) {
    }
}
