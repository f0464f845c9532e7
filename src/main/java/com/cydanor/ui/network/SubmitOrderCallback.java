/*
 * Used by ShopApi.submitOrder to relay the server's reply: a failed request goes to onError as the
 * text from HttpCallbacks.describeError, and a successful body goes to onSuccess as it is.
 */
package com.cydanor.ui.network;

import com.cydanor.utils.http.HttpCallbacks;

final class SubmitOrderCallback extends com.lzy.okgo.callback.StringCallback {
    
    final ShopApi.ResultCallback callback;
    
    SubmitOrderCallback(ShopApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        String description = HttpCallbacks.describeError(response);
        callback.onError(description);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String result = response.body();
        callback.onSuccess(result);
    }
}
