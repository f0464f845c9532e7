/*
 * Posts an amount against an order number to ApiUrls.rewardUrl using the caller's token, and
 * MoneyRequestCallback passes the body or a described error back.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class OrderMoneyRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postOrderMoney(String tag, String token, String orderNo, String money, final Callback2<String> callback) {
        String url = ApiUrls.rewardUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        map.put("order_no",orderNo);
        // money is text sent unchanged, so its format, such as "10.50", is entirely up to the
        // caller.
        map.put("money",money);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new MoneyRequestCallback(callback));
    }
}
