/*
 * Fetches records with a POST whose only data is the session token in the query string. No form
 * fields are attached, and the reply goes through FetchRecordsCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class RecordsApi {
	public static void fetchRecords(String id, final RecordsApiCallback<String> callback) {
		// For example, token abc yields recordsUrl followed by ?token=abc.
		String url = ApiUrls.recordsUrl + "?token=" + UserSession.getToken();
		Map<String, String> params = new HashMap<>();
		PostRequest request = OkGo.post(url).tag(id);
		request
				.params(params)
				.execute(new FetchRecordsCallback(callback));
	}

	public interface RecordsApiCallback<T> {
		void onFailure(@Nullable String message);

		void onSuccess(@Nullable String data);
	}
}
