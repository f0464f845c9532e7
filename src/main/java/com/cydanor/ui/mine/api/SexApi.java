/*
 * Posts a sex value to sexUrl with a token supplied by the caller, and relays the outcome through
 * SexCallback to the caller's ResultCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class SexApi {

    /**
     * 用户修改性别
     */
    public static void setSex(String tag, String token, String sex, ResultCallback<String> callback) {
        String url = ApiUrls.sexUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", token);
        params.put("sex", sex);

        request.params(params)
                .execute(new SexCallback(callback));
    }

    /**
     * onSuccess receives the unparsed body and onError a failure description; both may be null.
     */
    public interface ResultCallback<T> {

        void onSuccess(@Nullable String data);

        void onError(@Nullable String message);
    }

}
