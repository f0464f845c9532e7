/*
 * Sends an order number with a longitude and a latitude under the caller's token to
 * ApiUrls.partyOrderInfoUrl, and OrderLocationCallback passes the reply to the caller.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class OrderLocationRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postOrderLocation(String tag, String token, String orderNo, String lng, String lat, final Callback2<String> callback) {
        String url = ApiUrls.partyOrderInfoUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        map.put("order_no",orderNo);
        // The coordinates are plain strings and are forwarded unparsed; the parameters come in the
        // order lng, then lat.
        map.put("lng",lng);
        map.put("lat",lat);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new OrderLocationCallback(callback));
    }
}
