/*
 * Asks the server to send an SMS code by posting mobile and type to sendSmsUrl, with no token, and
 * relays the reply through SmsCodeCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class SmsApi {
	public static void sendSmsCode(String id, String phone, String type, SmsApiCallback<String> callback) {
		String url = ApiUrls.sendSmsUrl;
		Map<String, String> params = new HashMap<>();

		Request request = OkGo.post(url).tag(id);
		params.put("mobile", phone);
		params.put("type", type);
		request
				.params(params)
				.execute(new SmsCodeCallback(callback));
	}

	/**
	 * One of these two methods is called per request, with either the error description or the
	 * body text.
	 */
	public interface SmsApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
