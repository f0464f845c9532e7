/*
 * Forwards the profile response to ProfileApi.ProfileCallback. Failures are described with
 * HttpCallbacks.describeError, and on success the body is passed on unchecked.
 */
package com.cydanor.ui.lala.activity.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class ProfileHandler extends StringCallback {


    final ProfileApi.ProfileCallback callback;

    ProfileHandler(ProfileApi.ProfileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        callback.onFailure(HttpCallbacks.describeError(response));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body may still carry a server error, and a null callback throws here and in onError.
        callback.onSuccess(response.body());
    }
}
