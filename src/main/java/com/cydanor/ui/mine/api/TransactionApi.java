/*
 * Posts the session token and a tid to delTemplateUrl. TransactionCallback relays the raw body, or
 * a description of the error, to the caller's ResultCallback.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class TransactionApi {

    public static void getTransactionDetail(String tag, String tid, ResultCallback<String> callback) {
        String url = ApiUrls.delTemplateUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", UserSession.getToken());
        params.put("tid", tid);
        request.params(params)
                .execute(new TransactionCallback(callback));
    }

    /**
     * Callback for getTransactionDetail; both methods accept null.
     */
    public interface ResultCallback<T> {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String message);
    }
}
