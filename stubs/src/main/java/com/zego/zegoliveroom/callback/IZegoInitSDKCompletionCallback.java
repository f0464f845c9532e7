// Stand-in for the ZEGO LiveRoom SDK: SDK start result.
package com.zego.zegoliveroom.callback;

public interface IZegoInitSDKCompletionCallback {
    void onInitSDK(int errorCode);
}
