/*
 * Turns the HTTP client's string callbacks into the two-method ListCallback. Transport failures
 * are described by HttpCallbacks. A response that arrives but is not successful has its body
 * parsed into an error message.
 */
package com.cydanor.ui.home.childFragment.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class ListCallbackAdapter extends StringCallback {
    final PartyListApi.ListCallback callback;

    ListCallbackAdapter(PartyListApi.ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Only a successful response passes its raw body on as JSON.
        if (response.isSuccessful()) callback.onSuccess(response.body());
        else callback.onError(ResponseUtils.parseError(response.body()));
    }
}
