/*
 * Reports the finished VideoDeleteApi call to the requester's view as a follow update for a
 * captured user id and list position. A transport error becomes the fixed net_err string.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.VideoDeleteApi.VideoDeleteListener;

class FollowUpdateCallback implements VideoDeleteListener {

    final WonderfulRequester requester;

    /**
     * Captured when the request starts so the view can find the matching row when the reply
     * returns later.
     */
    final String userId;

    final int position;

    FollowUpdateCallback(WonderfulRequester requester, String userId, int position) {
        this.requester = requester;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // The body is not inspected, so any reply counts as success for the stored id and
        // position.
        requester.view.showFollowUpdate(userId, position);
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
