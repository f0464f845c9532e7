/*
 * Posts mobile, password and code to ApiUrls.registerUrl, with no token attached, and reports the
 * reply through ResetPasswordCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ResetApi {
	public static void resetPassword(String id, String phone, String password, String code, ResetApiCallback<String> callback) {
		String url = ApiUrls.registerUrl;
		Map<String, String> params = new HashMap<>();

		Request request = OkGo.post(url).tag(id);
		params.put("mobile", phone);
		params.put("password", password);
		params.put("code", code);
		request.params(params)
				.execute(new ResetPasswordCallback(callback));
	}

	/**
	 * Gets onFailure with a described error or onSuccess with the raw response text.
	 */
	public interface ResetApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
