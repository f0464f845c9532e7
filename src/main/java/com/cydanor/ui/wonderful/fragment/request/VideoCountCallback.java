/*
 * Sends the message field of a ContentStatusApi reply to the VideoRequestLoader's view, paired
 * with an id captured at request time. A transport error becomes net_err.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi.ContentStatusListener;
import com.cydanor.utils.ResponseUtils;

class VideoCountCallback implements ContentStatusListener {

    final VideoRequestLoader loader;

    /**
     * VideoRequestLoader.loadVideoCount fills this slot with the video id.
     */
    final String userId;

    VideoCountCallback(VideoRequestLoader loader, String userId) {
        this.loader = loader;
        this.userId = userId;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // The body is not checked with isSuccess, so the message field is forwarded as the count
        // text.
        loader.view.showVideoCount(userId, ResponseUtils.getMessage(json));
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != loader.view) {
            loader.view.showError(R.string.net_err);
        }
    }
}
