/*
 * Changes the password by posting token, password and xpassword as form fields to editPasswordUrl.
 * PasswordHandler relays the reply.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The token comes from the caller, not from UserSession.
 */
public class PasswordApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * Nothing here checks or compares the two password values; both are posted exactly as given.
     */
    public static void changePassword(String tag, String token, String password, String xpassword, Callback2<String> callback) {
        String url = ApiUrls.editPasswordUrl;
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("password", password);
        map.put("xpassword", xpassword);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new PasswordHandler(callback));
    }
}
