/*
 * Handles PartyApi.loadHotParties results. The body is passed to LogUtils.a, then
 * ResponseUtils.isSuccess decides whether it goes to onSuccess or goes to onError as
 * getErrorMessage text. Transport failures reach onError as describeError text.
 */
package com.cydanor.ui.home.fragment.request;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class HotPartyListCallback extends StringCallback {

    final PartyApi.PartyApiCallback callback;

    HotPartyListCallback(PartyApi.PartyApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // This runs before the check, so rejected bodies are passed to LogUtils.a too.
        LogUtils.a("getHotPartyList  success : " + response.body());
        if (ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());
        } else {
            callback.onError(ResponseUtils.getErrorMessage(response.body()));
        }
    }
}
