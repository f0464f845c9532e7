/*
 * Adapts the OkGo string callback to IdentityApiCallback: on error HttpCallbacks.describeError
 * turns the response into a message for onFailure, and on success the raw body goes unparsed to
 * onSuccess.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class IdentityCardUploadCallback extends StringCallback {
	final IdentityApi.IdentityApiCallback callback;

	IdentityCardUploadCallback(IdentityApi.IdentityApiCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onError(Response<String> response) {
		String message = HttpCallbacks.describeError(response);
		callback.onFailure(message);
	}

	@Override
	public void onSuccess(Response<String> response) {
		callback.onSuccess(response.body());
	}
}
