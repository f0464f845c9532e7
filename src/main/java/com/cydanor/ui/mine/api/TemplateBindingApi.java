/*
 * Posts the caller's token together with order_no and tid to templateBindingUrl, then relays the
 * reply through TidOrderHandler to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class TemplateBindingApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }


    /**
     * The token is a parameter rather than read from UserSession, so the caller decides which
     * token is sent.
     */
    public static void confirmOrder(String tag, String token, String orderNo, String tid, Callback2<String> callback) {
        String url = ApiUrls.templateBindingUrl;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("order_no", orderNo);
        map.put("tid", tid);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new TidOrderHandler(callback));
    }
}
