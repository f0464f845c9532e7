/*
 * Result handler for a RoomApi3 request made by OldLiveSelectTypeActivity: success passes the
 * response string to handleIsOpenResponse, and an error toasts the message.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ToastUtil;

class OldLiveSelectTypeCallback implements RoomApi3.RequestCallback<String> {
    final OldLiveSelectTypeActivity activity;

    @Override
    public void onError(@Nullable String message) {
        // The message may be null by its annotation and is passed to the toast as is.
        ToastUtil.showToastAlways(activity, message);
    }

    OldLiveSelectTypeCallback(OldLiveSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        activity.handleIsOpenResponse(data);
    }
}
