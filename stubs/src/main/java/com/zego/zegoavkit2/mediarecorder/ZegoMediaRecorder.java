// Stand-in for the ZEGO LiveRoom SDK: the stream recorder (records nothing).
package com.zego.zegoavkit2.mediarecorder;

public class ZegoMediaRecorder {
    private IZegoMediaRecordCallback callback;

    public void setZegoMediaRecordCallback(IZegoMediaRecordCallback callback) {
        this.callback = callback;
    }
}
