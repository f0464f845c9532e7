/*
 * Adapts the OkGo string callback of an order-cancel request to ProfileApi.ProfileCallback. A
 * failure goes to onFailure as a described error, and a success hands the raw body to onSuccess.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class CancelOrderHandler extends StringCallback {


    final ProfileApi.ProfileCallback callback;

    CancelOrderHandler(ProfileApi.ProfileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // callback is used without a null check, so a null callback throws here.
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
