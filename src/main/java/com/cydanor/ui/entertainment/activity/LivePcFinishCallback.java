/*
 * Dialog callback for a LivePublishCallback's activity. On confirm, it stops publishing for the
 * room type and number captured at construction, then moves to the main activity. Cancelling does
 * nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class LivePcFinishCallback implements DialogUtil.DialogCallback<String> {
    private final int roomType;
    private final String roomNo;
    private final LivePublishCallback owner;

    LivePcFinishCallback(LivePublishCallback owner, int roomType, String roomNo) {
        this.owner = owner;
        this.roomType = roomType;
        this.roomNo = roomNo;
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // Publishing stops before navigation, using the values fixed when the callback was
        // created.
        owner.activity.onPublishStop(roomType, roomNo);
        LogUtils.a("finish   Live pc 11");
        owner.activity.goToMainActivity();
    }

    @Override
    public void onCancel(@Nullable String msg) {

    }
}
