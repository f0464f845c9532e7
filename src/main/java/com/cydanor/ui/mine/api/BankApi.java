/*
 * Static helpers that post bank-card and withdrawal forms with OkGo and report back through
 * ResultCallback. Each method builds a string parameter map, tags the request with the caller's
 * tag and runs it with a small adapter. The adapter passes the raw response body to onSuccess, or
 * the HttpCallbacks.describeError text to onError, without parsing either. The session token comes
 * from UserSession and is sent as a form field, except in editBankCard, where it is added to the
 * URL.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class BankApi {

    /**
     * Posts to addWithdrawalsUrl; the money and card details are sent as given, with no checks
     * here.
     */
    public static void bindBankCard(String tag, String money, String bankCard,
                                    String bankType, String bankUsername, String bankMobile,
                                    ResultCallback<String> callback) {
        String url = ApiUrls.addWithdrawalsUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("money", money);
        params.put("bank_card", bankCard);
        params.put("bank_type", bankType);
        params.put("bank_username", bankUsername);
        params.put("bank_mobile", bankMobile);

        OkGo.post(url)
                .tag(tag)
                .params(params)
                .execute(new BankCardCallback(callback));
    }

    public static void editBankCard(String tag, String bankType, String bankCard,
                                    String bankUsername, ResultCallback callback) {
        // Here the token goes in the query string, and the form carries only the three card
        // fields.
        String url = ApiUrls.memberBindAlipayUrl + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("bank_type", bankType);
        params.put("bank_card", bankCard);
        params.put("bank_username", bankUsername);

        request.params(params)
                .execute(new BankInfoCallback(callback));
    }

    public static void withdraw(
            String tag,
            double money,
            String bankType,
            String bankCard,
            String bankUsername,
            String type,
            ResultCallback callback
    ) {
        String url = ApiUrls.withdrawUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", UserSession.getToken());
        params.put("bank_type", bankType);
        params.put("bank_card", bankCard);
        params.put("bank_username", bankUsername);
        // String.valueOf turns the double into text, so 100 becomes "100.0" and 10000000 becomes
        // "1.0E7".
        params.put("money", String.valueOf(money));
        params.put("type", type);

        request.params(params)
                .execute(new BankWithdrawCallback(callback));
    }

    public static void getBankList(String tag, ResultCallback callback) {
        // Posts only the token, to getMobileUrl.
        String url = ApiUrls.getMobileUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", UserSession.getToken());
        request.params(params)
                .execute(new BankListCallback(callback));
    }

    /**
     * Receiver for these calls: onSuccess gets the unparsed body and onError a description of the
     * failure, and either may be null.
     */
    public interface ResultCallback<T> {

        void onSuccess(@Nullable String response);

        void onError(@Nullable String message);
    }
}
