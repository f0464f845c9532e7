/*
 * Posts the caller's token and a username to usernameUrl, then passes the server's reply through
 * UsernameHandler to Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class UsernameApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * The token comes from the caller, not from UserSession, and the caller reads the outcome from
     * the raw body.
     */
    public static void checkUsername(String tag, String token, String username, Callback2<String> callback) {
        String url = ApiUrls.usernameUrl;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("username", username);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new UsernameHandler(callback));
    }
}
