/*
 * Wraps three tagged OkGo form POSTs for an order: createParty submits the order details, and
 * prepayOrder and payOrder each send an order number and payment type to different endpoints. Each
 * method reports the raw reply or an error description through PartyCallback, using its own
 * adapter class that forwards results in the same way.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class PartyApi {
    public static void createParty(String tag, String userId, String endTime, String amount, String duration, String partyCategoryId, PartyCallback<String> callback) {
        // Only this call sends the token in the URL query string, appended as it is, while the
        // remaining fields go in the form body.
        String url = ApiUrls.addReserveOrderV11Url + "?token=" + UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("user_id", userId);
        params.put("end_time", endTime);
        params.put("amount", amount);
        params.put("duration", duration);
        params.put("party_category_id", partyCategoryId);
        // execute returns at once, so the created order reaches the caller only through
        // PartyCreateCallbackAdapter.
        request.params(params).execute(new PartyCreateCallbackAdapter(callback));

    }

    public interface PartyCallback<T> {
        void onSuccess(@Nullable String response);
        void onError(@Nullable String errorMessage);
    }
    public static void prepayOrder(String tag, String orderNumber, String paymentMethod, PartyCallback<String> callback) {
        String url = ApiUrls.reservePayUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        // prepayOrder and payOrder build the same parameters, the token plus order_no and
        // pay_type, and differ only in URL and adapter class.
        params.put("token", UserSession.getToken());
        params.put("order_no", orderNumber);
        params.put("pay_type", paymentMethod);
        request.params(params).execute(new PrepayCallbackAdapter(callback));
    }
    public static void payOrder(String tag, String orderNumber, String paymentMethod, PartyCallback<String> callback) {
        String url = ApiUrls.partyOrderPayUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("order_no", orderNumber);
        params.put("pay_type", paymentMethod);
        request.params(params).execute(new PaymentCallbackAdapter(callback));
    }
}
