/*
 * Request callback for LiveSelectTypeActivity. A successful response is ignored; on error, the
 * message is shown through showToastAlways.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ToastUtil;

class LiveSelectTypeCallback implements RoomApi3.RequestCallback<String> {
    final LiveSelectTypeActivity activity;

    LiveSelectTypeCallback(LiveSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String response) {
    }

    @Override
    public void onError(@Nullable String message) {
        ToastUtil.showToastAlways(activity, message);
    }
}
