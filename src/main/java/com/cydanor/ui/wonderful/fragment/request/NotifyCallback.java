/*
 * Forwards the server message from a VideoReportApi reply to the requester's view, together with
 * an id and list position captured when the request started. A transport error becomes the fixed
 * net_err string.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.VideoReportApi.VideoReportListener;
import com.cydanor.utils.ResponseUtils;

class NotifyCallback implements VideoReportListener {

    final WonderfulRequester requester;

    /**
     * WonderfulRequester.loadLalaComments fills this slot with the video id.
     */
    final String userId;

    final int position;

    NotifyCallback(WonderfulRequester requester, String userId, int position) {
        this.requester = requester;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == requester.view) {
            return;
        }

        // The message is forwarded without an isSuccess check, so the view gets the server text
        // for both accepted and rejected reports.
        requester.view.showLalaComments(ResponseUtils.getMessage(json), userId, position);
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
