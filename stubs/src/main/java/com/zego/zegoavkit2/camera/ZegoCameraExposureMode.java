// Stand-in for the ZEGO LiveRoom SDK: camera exposure modes.
package com.zego.zegoavkit2.camera;

public class ZegoCameraExposureMode {
    public static final int EXPOSURE_MODE_AUTO = 0;
    public static final int EXPOSURE_MODE_CONTINUOUS_AUTO = 1;
}
