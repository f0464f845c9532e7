/*
 * Turns the publish response into PublishApi.PublishCallback calls: a describeError message on
 * failure, and the raw body on success.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class PublishHandler extends StringCallback {
    final PublishApi.PublishCallback callback;

    PublishHandler(PublishApi.PublishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {

        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // There is no isSuccess check here, and callback must be non-null.
        callback.onSuccess(response.body());
    }

}
