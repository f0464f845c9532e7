package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class AccountHandler extends StringCallback {
    final AccountApi.AccountCallback callback;

    AccountHandler(AccountApi.AccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        if (callback != null) {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Only a body that ResponseUtils.isSuccess accepts reaches onSuccess; any other body is
        // reported through onFailure. A null callback is tolerated on both paths.
        if ( ResponseUtils.isSuccess(response.body())) {
            if (callback != null) {
                callback.onSuccess(response.body());
            }
        } else if (callback != null) {
            callback.onFailure(HttpCallbacks.describeError(response));
        }
    }
}
