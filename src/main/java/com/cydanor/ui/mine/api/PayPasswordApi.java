/*
 * Posts the pay password and the xpay_password value to editPayPasswordUrl with a token supplied
 * by the caller. The response goes to a ShareHandler wrapped around the caller's ResultCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordApi {

    public static void setPayPassword(
            String tag,
            String token,
            String payPassword,
            String xPayPassword,
            ResultCallback<String> callback) {
        String url = ApiUrls.editPayPasswordUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", token);
        // Both values are sent exactly as given; no check that they match happens here.
        params.put("pay_password", payPassword);
        params.put("xpay_password", xPayPassword);

        request.params(params)
                .execute(new ShareHandler(callback));
    }

    /**
     * Callback taken by setPayPassword; both methods accept null.
     */
    public interface ResultCallback<T> {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String message);
    }
}
