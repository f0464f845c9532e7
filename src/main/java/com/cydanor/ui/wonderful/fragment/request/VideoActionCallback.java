/*
 * Passes both the isSuccess flag and the message field of a VideoLikeApi reply to the
 * VideoActionLoader's view. A transport error becomes the fixed net_err string.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.VideoLikeApi.VideoLikeListener;
import com.cydanor.utils.ResponseUtils;

class VideoActionCallback implements VideoLikeListener {

    final VideoActionLoader loader;

    VideoActionCallback(VideoActionLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == loader.view) {
            return;
        }

        boolean result = ResponseUtils.isSuccess(json);
        // Both values are read from the same body and passed together, so the view decides how to
        // present a rejection.
        String message = ResponseUtils.getMessage(json);

        loader.view.showVideoAction(result, message);
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != loader.view) {
            loader.view.showError(R.string.net_err);
        }
    }
}
