/*
 * Requests a list from goodsOrderStatusUrl by posting the token, start and limit exactly as the
 * caller passed them.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ListApi {
	public static void fetchList(String id, String token, String start, String limit, ListApiCallback<String> callback) {
		String goodsOrderStatusUrl = ApiUrls.goodsOrderStatusUrl;
		Map<String, String> params = new HashMap<>();
		// The reply reaches the ListApiCallback through FetchListCallback, and the id tag allows
		// the request to be cancelled by that tag.
		Request request = OkGo.post(goodsOrderStatusUrl).tag(id);
		params.put("token", token);
		params.put("start", start);
		params.put("limit", limit);
		request.params(params)
				.execute(new FetchListCallback(callback));
	}


	public interface ListApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
