/*
 * Carries the reply of SmsApi.sendSmsCode to an SmsApiCallback. A failure becomes a describeError
 * message for onFailure, and a success hands the unparsed body to onSuccess.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class SmsCodeCallback extends StringCallback {
	final SmsApi.SmsApiCallback callback;

	SmsCodeCallback(SmsApi.SmsApiCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onError(Response<String> response) {
		String message = HttpCallbacks.describeError(response);
		callback.onFailure(message);
	}

	@Override
	public void onSuccess(Response<String> response) {
		String data = response.body();
		callback.onSuccess(data);
	}
}
