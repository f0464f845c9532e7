/*
 * Handles the response to a join-live request sent from ZegoPLayerActivity. It logs and toasts the
 * result code; on code 0 it starts the local preview and then publishes the test stream.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.zego.zegoliveroom.callback.IZegoResponseCallback;

class ZegoConnectCallback implements IZegoResponseCallback {
    final ZegoPLayerActivity activity;

    ZegoConnectCallback(ZegoPLayerActivity activity) {
        this.activity = activity;
    }

    public void onResponse(int i, String s, String s1) {
        LogUtil.logDebug("ZegoPLayerActivity", "连麦请求结果： " + i + "  user Id: " + s + " username: " + s1);
        ToastUtil.showToastAlways(this.activity, "连麦请求结果： " + i);
        // Only result 0 continues; any other code stops after the toast.
        if (i == 0) {
            this.activity.startLocalPreview();
            this.activity.publishTestStream();
        }
    }
}
