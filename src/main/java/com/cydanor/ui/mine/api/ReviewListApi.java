/*
 * Posts a caller-supplied token with start and limit to the endpoint in ApiUrls.myTemplateUrl for
 * one page of results. ReviewListCallback relays the raw body or an error description to
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ReviewListApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * start and limit are strings sent unchanged, with no numeric or range check made here. For
     * example, start "20" and limit "10" are posted exactly as written.
     */
    public static void getReviewList(String tag, String token, String start, String limit , final Callback2<String> callback) {
        final String url = ApiUrls.myTemplateUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        params.put("start", start);
        params.put("limit", limit);
        request.params(params).execute(new ReviewListCallback(callback));


    }
}
