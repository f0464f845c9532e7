/*
 * Posts mobile, password, repassword and code to the endpoint in ApiUrls.resetUrl without any
 * token. RegisterCallback relays the raw body or an error description to the caller's Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class RegisterApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * password and repassword are sent side by side without being compared here, and no field is
     * checked for null or empty before sending.
     */
    public static void register(String tag, String mobile, String password, String repassword, String code, final Callback2<String> callback) {
        final String url = ApiUrls.resetUrl;
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(url).tag(tag);
        // 封装相关参数
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("code", code);
        request.params(params).execute(new RegisterCallback(callback));


    }
}
