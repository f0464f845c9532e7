/*
 * Reports the outcome of a RoomRequester submission. A network error shows the error text. Any
 * reply, successful or not, reaches showResult as a success flag plus that reply's message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.api.OrderApi;
import com.cydanor.utils.ResponseUtils;

class MuteStatusCallback implements OrderApi.Callback2 {
    final RoomRequester owner;

    MuteStatusCallback(RoomRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onCode(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view != null) {
            // Success and failure both take this one call; the view tells them apart by the flag.
            owner.view.showResult(ResponseUtils.isSuccess(response), ResponseUtils.getMessage(response));
        }
    }
}
