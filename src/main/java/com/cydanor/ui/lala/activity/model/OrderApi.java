/*
 * Static OkGo calls for the order screens, covering list, detail, confirm, pay, status, bid list,
 * refund and cancel. Every call is tagged with type so the caller can cancel its requests by tag.
 * Each call sends the session token as a parameter, in the query string, or both. The
 * OrderListener methods wrap their listener in a callback that runs ResponseUtils before choosing
 * onSuccess or onFailure.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.callback.StringCallback;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class OrderApi {
    /**
     * With a raw StringCallback callback there is no ResponseUtils check here, so the caller sees every
     * reply.
     */
    public static void getOrderList(String type, String status, int page, StringCallback callback) {
        // The token is already in the query string here, and addUrlParams adds it again as a URL
        // parameter.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.<String>post(ApiUrls.orderListLaraUrl + "?token=" + UserSession.getToken()).tag(type);
        List<String> params = new ArrayList<>();
        params.add(UserSession.getToken());
        request.addUrlParams("token", params);
        // page goes out as an int form value next to status.
        request.params("status", status).params("page", page).execute(callback);
    }

    public static void getOrderDetail(String type, String id, StringCallback callback) {
        // The token rides in the query string and only id goes in the form body.
        com.lzy.okgo.OkGo.<String>post(ApiUrls.editLaraOrderUrl + "?token=" + UserSession.getToken()).tag(type).params("id", id).execute(callback);
    }

    public static void confirmOrder(String type, String id, StringCallback callback) {
        com.lzy.okgo.OkGo.<String>post(ApiUrls.refuseOrderUrl + "?token=" + UserSession.getToken()).tag(type).params("id", id).execute(callback);
    }

    public static void payOrder(String type, String id, StringCallback callback) {
        // The id goes out as user_id, unlike the other order calls, which send id.
        com.lzy.okgo.OkGo.<String>post(ApiUrls.orderTotalUrl).tag(type).params("token", UserSession.getToken()).params("user_id", id).execute(callback);
    }

    public static void getOrderStatus(String type, OrderListener callback) {
        // A failure the server reports reaches onFailure with the whole body, as OrderSuccessCallback
        // shows.
        com.lzy.okgo.OkGo.<String>get(ApiUrls.incomeTotalUrl).tag(type).params("token", UserSession.getToken()).execute(new OrderSuccessCallback(callback));
    }

    /**
     * OrderResultCallback hands onFailure only the extracted message, unlike refundOrder and
     * cancelOrder.
     */
    public static void getBidList(String type, int p, int page, String time, OrderApi.OrderListener listener) {
        // p is sent as page and page is sent as type, so getBidList(t, 2, 1, d, l) sends page=2
        // and type=1.
        com.lzy.okgo.OkGo.<String>post(ApiUrls.queryRecordUrl).tag(type).params("token", UserSession.getToken())
                .params("page", p)
                .params("type", page)
                .params("date", time)
                .execute(new OrderResultCallback(listener));
    }

    public static void refundOrder(String type, String orderNo, String reason, OrderListener callback) {
        // This is a POST that also carries reason, while cancelOrder is a GET with order_no only.
        com.lzy.okgo.OkGo.<String>post(ApiUrls.laraOrderCancelUrl).tag(type).params("token", UserSession.getToken())
                .params("order_no", orderNo)
                .params("reason", reason)
                .execute(new OrderReasonCallback(callback));
    }

    public static void cancelOrder(String type, String orderNo, OrderListener callback) {
        // As a GET, order_no and the token both travel in the query string.
        com.lzy.okgo.OkGo.<String>get(ApiUrls.memberOrderCancelUrl).tag(type).params("token", UserSession.getToken())
                .params("order_no", orderNo)
                .execute(new OrderActionCallback(callback));
    }

    /**
     * Depending on the wrapping callback, onFailure receives a raw body, an extracted message or
     * describeError text.
     */
    public interface OrderListener {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String message);
    }
}
