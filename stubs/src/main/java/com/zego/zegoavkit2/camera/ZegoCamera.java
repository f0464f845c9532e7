// Stand-in for the ZEGO LiveRoom SDK: camera settings (accepted; there is no camera).
package com.zego.zegoavkit2.camera;

public class ZegoCamera {
    public static boolean setCamFocusMode(ZegoCameraFocusMode mode, int channelIndex) {
        return true;
    }

    public static boolean setCamExposureMode(ZegoCameraExposureMode mode, int channelIndex) {
        return true;
    }
}
