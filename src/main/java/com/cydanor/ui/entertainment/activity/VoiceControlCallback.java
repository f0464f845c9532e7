/*
 * Result listener for a ContentApi request made from LiveActivity. Both outcomes are only logged,
 * with the nullable message appended to a fixed prefix marking failure or success, and the
 * activity itself is never touched.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class VoiceControlCallback implements ContentApi.ContentListener {
    final LiveActivity activity;

    VoiceControlCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String msg) {
        LogUtils.a("VoiceControlDialog  showVoiceControlDialog sendVoiceControlProgressMessage  onFailure : " + msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LogUtils.a("VoiceControlDialog  showVoiceControlDialog sendVoiceControlProgressMessage  onSuccess : " + msg);
    }
}
