package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class WalletHandler extends StringCallback {
    final WalletApi.WalletCallback callback;

    WalletHandler(WalletApi.WalletCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body rejected by ResponseUtils.isSuccess goes whole to onFailure, which reads its msg.
        // Unlike AccountHandler, this one needs a non-null callback.
        if ( ResponseUtils.isSuccess(response.body())) {
            callback.onSuccess(response.body());

        } else {
            callback.onFailure(response.body());
        }
    }
}
