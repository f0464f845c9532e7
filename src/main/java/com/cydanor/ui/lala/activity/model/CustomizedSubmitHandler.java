/*
 * Relays the outcome of a customized-order submission to WonderfulApi.WonderfulCallback. Errors
 * are turned into text by HttpCallbacks.describeError, and a success hands over the raw body
 * without checking it.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;

class CustomizedSubmitHandler extends StringCallback {

    final CustomizedOrderApi owner;
    final WonderfulApi.WonderfulCallback callback;

    CustomizedSubmitHandler(CustomizedOrderApi owner, WonderfulApi.WonderfulCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        // Needs a non-null callback, because neither method checks it.
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        callback.onSuccess(response.body());
    }
}
