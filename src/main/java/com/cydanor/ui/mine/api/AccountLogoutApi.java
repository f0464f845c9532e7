/*
 * Sends logout requests as asynchronous OkGo POSTs, each carrying a form with a single token
 * field. The reply goes to a separate StringCallback per endpoint, which forwards it to the
 * caller's AccountApiCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class AccountLogoutApi {
	public static void logout(String id, String token, AccountApiCallback<String> callback) {
		String url = ApiUrls.logoutUrl;
		Map<String, String> params = new HashMap<>();

		// Tagging with id lets the caller cancel this request through OkGo's tag-based cancel, for
		// example when its screen closes.
		Request request = OkGo.post(url).tag(id);
		params.put("token", token);
		request.params(params)
				.execute(new AccountInfoCallback(callback));
	}

	/**
	 * Unlike logout, this takes the token from UserSession and posts it to
	 * ApiUrls.userLogoutUrl.
	 */
	public static void userLogout(String id, AccountApiCallback<String> callback) {
		String url = ApiUrls.userLogoutUrl;
		Map<String, String> params = new HashMap<>();

		Request request = OkGo.post(url).tag(id);
		params.put("token", UserSession.getToken());
		request.params(params)
				.execute(new UserLogoutCallback(callback));
	}

	/**
	 * Receives one outcome per request: onFailure with a described error, or onSuccess with the
	 * raw response text, which may be null.
	 */
	public interface AccountApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
