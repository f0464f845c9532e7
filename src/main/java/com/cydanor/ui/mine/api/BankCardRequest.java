/*
 * Sends the token and four bank-card fields in one POST to ApiUrls.addBankCardUrl.
 * PostBankCardCallback passes the raw response body, or a described error, to the caller's
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class BankCardRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postBankCard(String tag, String token, String bankCard, String bankType, String bankUsername, String bankMobile, final Callback2<String> callback) {
        String url = ApiUrls.addBankCardUrl;
        // HashMap keeps no insertion order, so the form fields may be sent in any order and are
        // told apart only by name.
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        map.put("bank_card",bankCard);
        map.put("bank_type",bankType);
        map.put("bank_username",bankUsername);
        map.put("bank_mobile",bankMobile);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new PostBankCardCallback(callback));
    }
}
