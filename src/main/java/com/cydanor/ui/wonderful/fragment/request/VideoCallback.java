/*
 * Handles a UserVideoApi list reply for the requester's view. Only a reply that passes isSuccess
 * is parsed, as a WonderfulVideoEntity, and its data goes to showVideo. A transport error shows
 * the fixed net_err string.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi.UserVideoListListener;
import com.cydanor.utils.ResponseUtils;

class VideoCallback implements UserVideoListListener {

    final WonderfulRequester requester;

    VideoCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // A rejected reply is dropped before the view is even checked, so the user sees no error
        // for it.
        if (!ResponseUtils.isSuccess(json)) {
            return;
        }

        if (null == requester.view) {
            return;
        }

        // Parsing happens only after both checks pass.
        WonderfulVideoEntity entity = new Gson().fromJson(json, WonderfulVideoEntity.class);
        requester.view.showVideo(entity.getData());
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
