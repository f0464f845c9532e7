/*
 * Requests entries from ApiUrls.noticeUrl using a start value and a limit along with the caller's
 * token. It hands the reply to an AddressCallback built around the caller's Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class PagedListRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void loadPagedList(String tag, String token, String start, String limit, final Callback2<String> callback) {
        String url = ApiUrls.noticeUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        // start and limit are sent as text exactly as passed, and no defaults are applied here.
        map.put("start",start);
        map.put("limit",limit);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new AddressCallback(callback));
    }
}
