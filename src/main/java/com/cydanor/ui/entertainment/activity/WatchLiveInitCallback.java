/*
 * Dialog callback for the watch-live screen, reached through the GuanYing room callback that built
 * it. Confirming logs a marker and closes the page through the activity, and cancelling leaves the
 * page open.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class WatchLiveInitCallback implements DialogUtil.DialogCallback<String> {
    final GuanYingRoomCallback owner;

    WatchLiveInitCallback(GuanYingRoomCallback callback) {

        owner = callback;
    }

    @Override
    public void onSuccess(@Nullable String content) {
        LogUtils.a("finish  watch live initZegoLivePushListener 2222");
        owner.activity.closePage();
    }

    @Override
    public void onCancel(@Nullable String content) {

    }
}
