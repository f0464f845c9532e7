/*
 * Sets a payment password by posting token, type and a password to setPayPasswordUrl. The reply
 * goes to a PayPasswordApiCallback through PayPasswordCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class SetPayPasswordApi {
	public static void setPayPassword(String id, String token, String oldPassword, String password, String type, PayPasswordApiCallback<String> callback) {
		String url = ApiUrls.setPayPasswordUrl;
		Map<String, String> params = new HashMap<>();

		Request request = OkGo.post(url).tag(id);
		params.put("token", token);
		params.put("type", type);
		// The password argument is sent under the key pay_password.
		params.put("pay_password", password);
		request.params(params)
				.execute(new PayPasswordCallback(callback));
	}

	public interface PayPasswordApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
