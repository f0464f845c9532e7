/*
 * Turns the reply to a WonderfulVideoApi video request into a call on the requester's view. A
 * parsed entity goes to showVideo, while an unparseable body or a transport failure becomes the
 * fixed net_err string. The view is read through the WonderfulRequester at reply time, and nothing
 * is done when that view is null.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.childfragment.model.WonderfulVideoApi.ApiCallback;

class ChildVideoCallback implements ApiCallback {

    /**
     * Shared owner whose view field is the only output of this callback.
     */
    final WonderfulRequester requester;

    ChildVideoCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null != requester.view) {
            WonderfulVideoEntity entity = new Gson().fromJson(json, WonderfulVideoEntity.class);
            // Gson returns null for a null or empty body, so that case becomes an error instead of
            // a null dereference.
            if (null == entity) {
                requester.view.showError(R.string.net_err);
                return;
            }
            requester.view.showVideo(entity.getData());
        }
    }

    @Override
    public void onFailure(@Nullable String message) {
        // The incoming message is discarded, and the user sees the same resource string for every
        // failure.
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
