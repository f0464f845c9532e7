/*
 * Forwards the message field of a ContentStatusApi reply to the requester's view. It also passes
 * two strings and a list position captured when the request was made. A transport error becomes
 * net_err.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi.ContentStatusListener;
import com.cydanor.utils.ResponseUtils;

class VideoShareCallback implements ContentStatusListener {

    final WonderfulRequester requester;

    /**
     * WonderfulRequester.loadVideoShare fills this slot with its online argument.
     */
    final String contentId;

    /**
     * WonderfulRequester.loadVideoShare fills this slot with the video id.
     */
    final String userId;

    final int position;

    VideoShareCallback(WonderfulRequester requester, String contentId, String userId, int position) {
        this.requester = requester;
        this.contentId = contentId;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // The reply is not checked with isSuccess, so the message field is forwarded for accepted
        // and rejected updates alike.
        requester.view.showContentStatus(contentId, userId, ResponseUtils.getMessage(json), position);
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
