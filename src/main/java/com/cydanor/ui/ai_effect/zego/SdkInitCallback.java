/*
 * Logs the error code reported when SDK initialization completes; the held ZegoManager reference
 * is not read here.
 */
package com.cydanor.ui.ai_effect.zego;

import android.util.Log;

import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;

class SdkInitCallback implements IZegoInitSDKCompletionCallback {
    final ZegoManager manager;

    SdkInitCallback(ZegoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitSDK(int errCode) {
        Log.d("ZegoLiveManager", "Zego errCode " + errCode);
    }
}
