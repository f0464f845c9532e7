/*
 * Adds finished live recordings to the device media index by scanning the recorded file path.
 * Status updates are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.media.MediaScannerConnection;

import com.zego.zegoavkit2.mediarecorder.IZegoMediaRecordCallback;
import com.zego.zegoavkit2.mediarecorder.ZegoMediaRecordChannelIndex;

class LiveWatchRecordCallback implements IZegoMediaRecordCallback {
  final LiveWatchActivity activity;

  LiveWatchRecordCallback(LiveWatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecordStatusUpdate(ZegoMediaRecordChannelIndex index, String path, long code, long reason) {
  }

  @Override
  public void onMediaRecord(int i, ZegoMediaRecordChannelIndex zegoMediaRecordChannelIndex, String path) {
    // MIME types are left null so the scanner infers them. There is no completion callback.
    MediaScannerConnection.scanFile(activity.getApplicationContext(),
        new String[]{path}, null, null);
  }
}
