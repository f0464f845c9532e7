/*
 * Login completion handler for ZegoPLayerActivity: it only logs the state code from the room
 * login, leaving the activity and the returned stream list untouched.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class PlayerActivityLoginCallback implements IZegoLoginCompletionCallback {
    final ZegoPLayerActivity activity;

    PlayerActivityLoginCallback(ZegoPLayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginCompletion(int stateCode, ZegoStreamInfo[] streamInfos) {
        LogUtil.logDebug("ZegoPLayerActivity", "stateCode:  " + stateCode);
    }
}
