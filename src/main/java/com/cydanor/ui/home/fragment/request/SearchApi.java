/*
 * Posts a text query with start and limit to the lara list URL, the same URL loadLalaList posts
 * to. It reports through SearchCallback, which turns bodies rejected by ResponseUtils.isSuccess
 * into describeError text.
 */
package com.cydanor.ui.home.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class SearchApi {

    public interface SearchResultCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }

    /**
     * start, limit and query go as the form fields "start", "limit" and "text", and no token is
     * sent.
     */
    public static void search(String caller, String start, String limit, String query,
                              SearchResultCallback callback) {
        String tag = caller;
        String url = ApiUrls.laraListUrl;
        Map<String, String> params = new HashMap<>();

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag);
        request.params("start", start);
        request.params("limit", limit);
        request.params("text", query);
        request.params(params);

        request.execute(new SearchCallback(callback));
    }
}
