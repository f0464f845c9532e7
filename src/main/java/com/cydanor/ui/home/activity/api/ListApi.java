/*
 * Requests records for an id from ApiUrls.seeCommentUrl as a tagged OkGo form POST carrying no
 * session token, and returns the raw reply text or an error description through ListCallback.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ListApi {
    public static void loadList(String tag,String id, String start, String limit, ListCallback<String> callback) {
        String url = ApiUrls.seeCommentUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("id", id);
        // start and limit pass through as the caller's strings, and no paging arithmetic or
        // validation is done here.
        params.put("start", start);
        params.put("limit", limit);
         request.params(params).execute(new ListCallbackAdapter(callback));
    }

    public interface ListCallback<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String errorMessage);
    }
}
