// Stand-in for the ZEGO LiveRoom SDK: recorder channels.
package com.zego.zegoavkit2.mediarecorder;

public enum ZegoMediaRecordChannelIndex {
    MAIN, AUX
}
