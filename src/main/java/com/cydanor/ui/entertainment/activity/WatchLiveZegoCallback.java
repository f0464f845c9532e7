/*
 * Dialog callback created from a WatchLiveRoomCallback. Confirming logs a marker line and calls
 * backToMain on the owner's WatchLiveActivity. Cancelling does nothing, leaving the user on the
 * live screen. The content string is ignored either way.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class WatchLiveZegoCallback implements DialogUtil.DialogCallback<String> {
    final WatchLiveRoomCallback owner;

    WatchLiveZegoCallback(WatchLiveRoomCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@Nullable String content) {

        LogUtils.a("finish  watch live initZegoLivePushListener 2222");
        owner.activity.backToMain();
    }

    @Override
    public void onCancel(@Nullable String content) {

    }
}
