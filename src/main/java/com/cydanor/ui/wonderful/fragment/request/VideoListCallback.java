/*
 * Handles a paged UserVideoApi reply for the requester's view. On success the parsed data goes to
 * showVideoItem. A server rejection shows the server message, and a transport error shows the
 * transport's own message.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi.UserVideoListListener;
import com.cydanor.utils.ResponseUtils;

class VideoListCallback implements UserVideoListListener {

    final WonderfulRequester requester;

    VideoListCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == requester.view) {
            return;
        }

        boolean result = ResponseUtils.isSuccess(json);

        if (result) {
            // Parsing happens only after isSuccess passes.
            WonderfulVideoEntity entity = new Gson().fromJson(json, WonderfulVideoEntity.class);
            requester.view.showVideoItem(entity.getData());
        } else {

            // The message comes from the same body that failed the success check.
            requester.view.showError(ResponseUtils.getMessage(json));
        }
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            // The transport message is passed through as text instead of the net_err resource.
            requester.view.showError(message);
        }
    }
}
