/*
 * Bridges the recharge POST to a RechargeApiCallback, sending a described error message to
 * onFailure and the raw body text to onSuccess, without any parsing of its own.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class RechargeRequestCallback extends StringCallback {
	final RechargeApi.RechargeApiCallback callback;

	RechargeRequestCallback(RechargeApi.RechargeApiCallback callback) {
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
