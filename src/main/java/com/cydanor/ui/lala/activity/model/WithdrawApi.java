/*
 * Requests a withdrawal by posting the token, money and pay_password in one tagged request.
 * WithdrawHandler reports the raw reply or a described error to WithdrawCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

public class WithdrawApi {
    public static void withdrawMoney(String tag, String money, String payPassword, WithdrawCallback callback) {
        String url = ApiUrls.isMoneyPayUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("money", money);
        // All three values are sent as given, and money is passed as text with no parsing or range
        // check.
        params.put("pay_password",payPassword);
        request.params(params).execute(new WithdrawHandler(callback));
    }


    public interface WithdrawCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }


}
