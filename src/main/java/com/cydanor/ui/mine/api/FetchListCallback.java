/*
 * Carries the reply of ListApi.fetchList to a ListApiCallback: failures become a described message
 * for onFailure, and successes pass the body text unparsed to onSuccess.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class FetchListCallback extends StringCallback {
	final ListApi.ListApiCallback callback;

	FetchListCallback(ListApi.ListApiCallback callback) {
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
