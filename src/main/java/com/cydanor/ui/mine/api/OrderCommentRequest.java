/*
 * Posts a text comment of a given type against an order number, using the caller's token.
 * OrderCommentCallback passes the body or a described error to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class OrderCommentRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postOrderComment(String tag, String token, String orderNo, String content, String type, final Callback2<String> callback) {
        String url = ApiUrls.commentLaraUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        map.put("order_no",orderNo);
        map.put("content",content);
        // type is sent as given, with no check, so any string the caller passes is sent unchanged.
        map.put("type", type);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new OrderCommentCallback(callback));
    }
}
