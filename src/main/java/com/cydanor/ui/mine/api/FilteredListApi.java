/*
 * Posts one page of a list filtered by type, sending token, type, start and limit to the endpoint
 * in ApiUrls.videoMsgUrl. FilteredListCallback relays the raw body or an error description to
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class FilteredListApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * start and limit arrive as strings and are sent exactly as given, with no number or range
     * check made here. For example, start "0" and limit "10" are posted unchanged.
     */
    public static void getFilteredList(String tag, String token, String type, String start, String limit,final Callback2<String> callback) {
        final String url = ApiUrls.videoMsgUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("token", token);
        params.put("type", type);
        params.put("start", start);
        params.put("limit", limit);
        request.params(params).execute(new FilteredListCallback(callback));


    }
}
