package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * The WeChat pay quota (memberSetWxPayUrl), whose data.money the recharge screens show.
 */
public class WeChatQuotaApi {

    public interface Callback {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    /** Callers pass the token (home) or their tag (recharge); it is sent as the token either way. */
    public static void fetch(String token, final Callback callback) {
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = OkGo.<String>post(ApiUrls.memberSetWxPayUrl).tag(token);
        params.put("token", token);
        request.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(describeError(response));
            }
        });
    }
}
