package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

/**
 * Confirm dialog callback that closes the activity held by the LivePcRoomCallback.
 */
class LivePcFinishCallback2 implements DialogUtil.DialogCallback<String> {
    final LivePcRoomCallback activity;

    @Override
    public void onCancel(@Nullable String content) {
    }

    LivePcFinishCallback2(LivePcRoomCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        LogUtils.a(new Object[]{"finish   Live pc 222"});
        activity.activity.finish();
    }
}
