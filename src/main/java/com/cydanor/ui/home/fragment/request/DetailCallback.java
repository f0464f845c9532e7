/*
 * Checks PartyApi.loadDetail bodies with ResponseUtils.isSuccess. Accepted bodies reach onSuccess,
 * rejected ones reach onError as ResponseUtils.getErrorMessage text, and transport failures arrive
 * as describeError text.
 */
package com.cydanor.ui.home.fragment.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class DetailCallback extends StringCallback {

    final PartyApi.PartyApiCallback callback;

    DetailCallback(PartyApi.PartyApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    /**
     * Unlike CitySelectCallback, this takes the rejection message from the body itself rather than
     * from describeError.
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
