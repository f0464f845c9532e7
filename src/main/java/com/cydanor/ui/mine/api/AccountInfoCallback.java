/*
 * Relays the result of AccountLogoutApi.logout to an AccountApiCallback: a failed response becomes
 * a message from HttpCallbacks.describeError for onFailure, and a success hands the unparsed body
 * to onSuccess.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class AccountInfoCallback extends StringCallback {
	final AccountLogoutApi.AccountApiCallback callback;

	AccountInfoCallback(AccountLogoutApi.AccountApiCallback callback) {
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
