/*
 * Posts a shipping-address update to ApiUrls.isGiftUrl as one asynchronous form. The form holds
 * the token, the contact name and phone, province, city and area both as ids and as names, the
 * street address and an email code. The reply reaches the AddressApiCallback through
 * AddressUpdateCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class AddressApi {
	public static void updateShippingAddress(String id, String token, String name, String phone, String province_id, String city_id, String area_id,
											 String province, String city, String area, String address, String code, AddressApiCallback<String> callback) {
		String url = ApiUrls.isGiftUrl;
		Map<String, String> paras = new HashMap<>();
		Request params = OkGo.post(url).tag(id);
		paras.put("token", token);
		// Keys differ from argument names: name is sent as username, phone as mobile and code as
		// email_code.
		paras.put("username", name);
		paras.put("mobile", phone);
		paras.put("province_id", province_id);
		paras.put("city_id", city_id);
		paras.put("area_id", area_id);
		paras.put("province", province);
		paras.put("city", city);
		paras.put("area", area);
		paras.put("address", address);
		paras.put("email_code", code);

		params.params(paras)
				.execute(new AddressUpdateCallback(callback));
	}

	public interface AddressApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
