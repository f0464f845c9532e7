/*
 * Handles a UserVideoApi reply for the VideoRequestLoader's person view. A reply that passes
 * isSuccess is parsed as a WonderfulVideoEntity and its data goes to showVideo. A rejected reply
 * is dropped, and a transport error shows net_err.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi.UserVideoListListener;
import com.cydanor.utils.ResponseUtils;

class VideoDetailCallback implements UserVideoListListener {

    final VideoRequestLoader loader;

    VideoDetailCallback(VideoRequestLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // The success check comes first, so a rejected reply ends here without any view call.
        if (!ResponseUtils.isSuccess(json)) {
            return;
        }

        if (null == loader.view) {
            return;
        }

        // The parse runs only after the success and view checks pass.
        WonderfulVideoEntity entity = new Gson().fromJson(json, WonderfulVideoEntity.class);
        loader.view.showVideo(entity.getData());
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != loader.view) {
            loader.view.showError(R.string.net_err);
        }
    }
}
