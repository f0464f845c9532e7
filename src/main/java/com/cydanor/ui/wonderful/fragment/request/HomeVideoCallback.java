/*
 * Handles a PartyApi home-feed reply for the requester's view. Once isSuccess passes, the body is
 * parsed as a WonderfulVideoEntity and its data goes to showVideo. A server rejection shows the
 * server's message, and a transport error shows the fixed net_err string.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.home.fragment.request.PartyApi.PartyApiCallback;
import com.cydanor.utils.ResponseUtils;

class HomeVideoCallback implements PartyApiCallback {

    final WonderfulRequester requester;

    HomeVideoCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == requester.view) {
            return;
        }

        boolean result = ResponseUtils.isSuccess(json);

        if (result) {
            // This is the same entity type as the other video callbacks, so the home feed reuses
            // showVideo.
            WonderfulVideoEntity entity = new Gson().fromJson(json, WonderfulVideoEntity.class);
            requester.view.showVideo(entity.getData());
        } else {
            // The message comes from the same body that failed isSuccess.
            requester.view.showError(ResponseUtils.getMessage(json));
        }
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            // Transport failures are shown as the generic network string instead of the passed
            // message.
            requester.view.showError(R.string.net_err);
        }
    }
}
