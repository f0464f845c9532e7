/*
 * Adapts OkGo's StringCallback to PartyApi.PartyCallback for PartyApi.prepayOrder, so callers
 * receive plain strings.
 */
package com.cydanor.ui.home.activity.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class PrepayCallbackAdapter extends StringCallback {
    /**
     * Set once in the constructor; if it is null, either override throws NullPointerException when
     * OkGo reports the outcome.
     */
    final PartyApi.PartyCallback callback;

    PrepayCallbackAdapter(PartyApi.PartyCallback callback) {
        this.callback = callback;
    }

    // Failed request: pass the described error on
    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * Passes response.body() to onSuccess unchanged.
     */
    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
