/*
 * Tells the requester's view that a praise for a captured video id and list position completed.
 * Errors are dropped.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;

class PraiseCallback implements CommentListListener {

    final WonderfulRequester requester;

    /**
     * Captured at request time so the reply can be matched to the video and row that started it.
     */
    final String videoId;

    final int position;

    PraiseCallback(WonderfulRequester requester, String videoId, int position) {
        this.requester = requester;
        this.videoId = videoId;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // The body is not read, so any reply counts as a completed praise.
        requester.view.showPraise(videoId, position);
    }

    @Override
    public void onError(@Nullable String message) {
        // failures are ignored
    }
}
