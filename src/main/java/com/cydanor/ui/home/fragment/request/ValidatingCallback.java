/*
 * Checks PartyApi.loadProfile bodies with ResponseUtils.isSuccess. Accepted bodies reach
 * onSuccess, rejected ones reach onError as getErrorMessage text, and transport failures arrive as
 * describeError text.
 */
package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class ValidatingCallback extends StringCallback {

    final PartyApi.PartyApiCallback callback;

    ValidatingCallback(PartyApi.PartyApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * The rejection message comes from the body through getErrorMessage, not from describeError.
     */
    @Override
    public void onSuccess(Response<String> response) {
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onError(ResponseUtils.getErrorMessage(response.body()));
        }
    }
}
