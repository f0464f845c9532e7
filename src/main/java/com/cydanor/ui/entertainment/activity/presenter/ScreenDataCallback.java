/*
 * Handles the live-list reply for RoomController. A network error shows the error text between
 * onLoadStart and onFinish. A successful body is parsed into BaScreenData and shown with its
 * message. Any other body is shown with a false flag unless it counts as already handled.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.BaScreenData;
import com.cydanor.ui.entertainment.activity.api.LiveListApi;
import com.cydanor.utils.ResponseUtils;

class ScreenDataCallback implements LiveListApi.Callback2<String> {
    final RoomController owner;

    ScreenDataCallback(RoomController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onLoadStart();
            owner.view.onCode(R.string.net_err);
            owner.view.onFinish();
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) {
            return;
        }
        // This is called before the success check, so it also runs for a handled error, even
        // though nothing else is shown then.
        owner.view.onLoadStart();
        if (ResponseUtils.isSuccess(response)) {
            BaScreenData data = new Gson().fromJson(response, BaScreenData.class);
            owner.view.showScreenData(ResponseUtils.getMessage(response), true, data.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            // When isHandledError is true this branch is skipped and the view gets only the
            // onLoadStart above.
            owner.view.showScreenData(ResponseUtils.getMessage(response), false, null);
        }
    }
}
