/*
 * Posts a mobile number and a code to checkCodeUrl and relays the reply through VerifyCodeHandler
 * to the caller's Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * Only mobile and code are posted here, with no token read from UserSession or passed in.
     */
    public static void verifyMobile(String tag, String mobile, String code, Callback2<String> callback) {
        String url = ApiUrls.checkCodeUrl;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new VerifyCodeHandler(callback));
    }
}
