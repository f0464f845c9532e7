/*
 * Submits a shop application as one asynchronous POST to isShopUrl. The token, telephone, license
 * number and name, shop name and type, region names, coordinates and address go as text fields.
 * The image at the icon path is attached as a file under license, and the reply reaches
 * ShopApiCallback through ShopApplyCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShopApi {
	public static void applyShop(String id, String token, String phone, String code, String icon,
								 String shopName, String licenseName, String shopType,
								 String province, String city, String area, String lng, String lat, String address,
								 ShopApiCallback<String> callback) {
		String url = ApiUrls.isShopUrl;
		Map<String, String> paras = new HashMap<>();

		PostRequest params = OkGo.post(url).tag(id);
		paras.put("token", token);
		paras.put("telephone", phone);
		// The code argument is sent as license_no, and phone as telephone.
		paras.put("license_no", code);
		paras.put("shop_name", shopName);
		paras.put("license_name", licenseName);
		paras.put("shop_type", shopType);
		paras.put("province", province);
		paras.put("city", city);
		paras.put("area", area);
		// Coordinates are sent as the strings given, without parsing or range checks.
		paras.put("lng", lng);
		paras.put("lat", lat);
		paras.put("address", address);
		params.params("license", new File(icon));
		params.params(paras)
				.execute(new ShopApplyCallback(callback));
	}

	public interface ShopApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
