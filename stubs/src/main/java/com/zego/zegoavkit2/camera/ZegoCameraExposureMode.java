// Stand-in for the ZEGO LiveRoom SDK: camera exposure modes.
package com.zego.zegoavkit2.camera;

public enum ZegoCameraExposureMode {
    AUTO, CONTINUOUS_AUTO
}
