/*
 * Bridges OkGo string responses to a PartyApi.PartyCallback: a successful response hands its body
 * to onSuccess, and an error hands onError a text message built by HttpCallbacks.describeError.
 */
package com.cydanor.utils.http;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Passes the whole response to describeError, so the message depends on response.isSuccessful().
 */
final class CallbackAdapter extends StringCallback {

    /**
     * Must be non-null, because both overrides call it without a check.
     */
    final PartyApi.PartyCallback callback;

    CallbackAdapter(PartyApi.PartyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        String errorMessage = HttpCallbacks.describeError(response);

        callback.onError(errorMessage);
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
