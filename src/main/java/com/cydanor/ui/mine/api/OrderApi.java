/*
 * Two order requests: one uploads order details and one fetches an order by its number. Both post
 * the session token, read when called, alongside their arguments. Each goes through its own relay
 * class, UploadOrderCallback or OrderDetailCallback, which report to the same non-generic
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.ui.session.UserSession.getToken;

public class OrderApi {

    public interface Callback2 {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String reason);
    }

    /**
     * 上传订单消息
     * @param tag 请求标识
     * @param describe  描述
     * @param type  类型
     * @param callback 结果回调
     */
    public static void uploadOrder(String tag, String order_no, String name, String describe, String type, String file, final Callback2 callback) {
        final String url = ApiUrls.orderInvitationUrl;
        final Map<String, String> params = new HashMap<>();
        // All six values, including file, are put in as plain string form fields, so file is sent
        // as whatever string the caller passes and not as an attached file part.
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        // 封装相关参数
        params.put("token", getToken());
        params.put("order_no", order_no);
        params.put("name", name);
        params.put("describe", describe);
        params.put("type", type);
        params.put("file", file);
        request.params(params).execute(new UploadOrderCallback(callback));
    }

    /**
     * 获取订单
     * @param tag 请求标识
     * @param order_no 订单号
     * @param callback 结果回调
     */
    public static void getOrder(String tag, String order_no,final Callback2 callback) {
        final String url = ApiUrls.seeInvitationUrl;
        final Map<String, String> params = new HashMap<>();
        // Only token and order_no are sent, and the endpoint comes from ApiUrls.seeInvitationUrl.
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        // 封装相关参数
        params.put("token", getToken());
        params.put("order_no", order_no);
        request.params(params).execute(new OrderDetailCallback(callback));
    }
}
