/*
 * Relays an OkGo string result to AgentApi.Callback2, reducing a failure to a describeError
 * message for onError.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.http.HttpCallbacks;

final class QrRecordsCallback extends StringCallback {
	final AgentApi.Callback2 callback;

	QrRecordsCallback(AgentApi.Callback2 callback) {
		this.callback = callback;
	}

	@Override
	public void onError(Response<String> response) {
		String message = HttpCallbacks.describeError(response);
		callback.onError(message);
	}

	@Override
	public void onSuccess(Response<String> response) {
		// The body passes to onSuccess untouched, so callers parse it themselves.
		String data = response.body();
		callback.onSuccess(data);
	}
}
