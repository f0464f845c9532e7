/*
 * Handles a CategoryApi reply for the requester's view. On success the whole body is parsed as a
 * GiftMode and shown. On a server rejection the server's message is shown, and on a transport
 * error the transport's own message is shown. A null view stops every path.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GiftMode;
import com.cydanor.ui.entertainment.activity.api.CategoryApi.Callback2;
import com.cydanor.utils.ResponseUtils;

class GiftModeCallback implements Callback2 {

    final WonderfulRequester requester;

    GiftModeCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null == requester.view) {
            return;
        }

        boolean result = ResponseUtils.isSuccess(json);

        if (result) {
            // The body is parsed only after isSuccess passes, so a rejected reply is never turned
            // into a GiftMode.
            GiftMode entry = new Gson().fromJson(json, GiftMode.class);
            requester.view.showGiftMode(entry);

        } else {
            requester.view.showError(ResponseUtils.getMessage(json));
        }
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            // The transport message is passed on as text, not swapped for a resource string.
            requester.view.showError(message);
        }
    }
}
