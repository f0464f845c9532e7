/*
 * Starts a recharge by posting the session token from UserSession, the amount as money and the
 * recharge type as pay_type to rechargeUrl. The reply reaches the RechargeApiCallback through
 * RechargeRequestCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class RechargeApi {
	public static void recharge(String id, String amount, String rechargeType, RechargeApiCallback<String> callback) {
		String url = ApiUrls.rechargeUrl;
		Map<String, String> params = new HashMap<>();
		Request request = OkGo.post(url).tag(id);
		// The token is read at call time, so no token argument is needed.
		params.put("token", UserSession.getToken());
		params.put("money", amount);
		params.put("pay_type", rechargeType);
		request.params(params)
				.execute(new RechargeRequestCallback(callback));
	}

	public interface RechargeApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}

}
