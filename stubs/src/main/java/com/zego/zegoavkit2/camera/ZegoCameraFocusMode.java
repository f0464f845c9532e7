// Stand-in for the ZEGO LiveRoom SDK: camera focus modes.
package com.zego.zegoavkit2.camera;

public enum ZegoCameraFocusMode {
    AUTO, CONTINUOUS_PICTURE, CONTINUOUS_VIDEO
}
