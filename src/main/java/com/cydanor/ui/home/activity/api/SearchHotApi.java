/*
 * Posts an empty form to ApiUrls.searchHotUrl and forwards the raw reply, or an error description,
 * to SearchHotCallback through SearchHotCallbackAdapter.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class SearchHotApi {
    public static void loadSearchHot(String tag, SearchHotCallback<String> callback) {
        String url = ApiUrls.searchHotUrl;
        // The map stays empty, so the request sends no fields, not even the session token.
        Map<String, String> params = new HashMap<>();

        com.lzy.okgo.OkGo.<String>post(url).tag(tag).params(params).execute(new SearchHotCallbackAdapter(callback));
    }

    public interface SearchHotCallback<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String errorMessage);
    }
}
