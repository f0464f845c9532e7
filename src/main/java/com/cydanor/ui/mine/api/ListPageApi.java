/*
 * Posts one page request, made of a caller-supplied token plus start and limit, to the endpoint in
 * ApiUrls.moneyDetailedUrl. ListPageCallback relays the raw body or an error description to
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class ListPageApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * start and limit are strings sent as given, with no numeric or range check made here, so an
     * empty or malformed value goes out unchanged.
     */
    public static void getListPage(String tag, String token, String start, String limit , final Callback2<String> callback) {
        final String url = ApiUrls.moneyDetailedUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        params.put("start", start);
        params.put("limit", limit);
        request.params(params).execute(new ListPageCallback(callback));


    }
}
