// Stand-in for the ZEGO LiveRoom SDK: camera focus modes.
package com.zego.zegoavkit2.camera;

public class ZegoCameraFocusMode {
    public static final int FOCUS_MODE_AUTO = 0;
    public static final int FOCUS_MODE_CONTINUOUS_PICTURE = 1;
    public static final int FOCUS_MODE_CONTINUOUS_VIDEO = 2;
    public static final int FOCUS_MODE_MACRO = 3;
}
