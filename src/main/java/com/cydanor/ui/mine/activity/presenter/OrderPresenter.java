/*
 * Drives the goods-order screen: one method loads a page of orders through PageApi, and three
 * build OkGo POST requests carrying the session token from UserSession plus request-specific
 * fields. Each POST gets its own callback (AddressCallback, ReasonCallback, FollowCallback) that
 * reports back to the same GoodsOrderView, and every method returns early when there is no view.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.api.PageApi;
import com.cydanor.ui.mine.activity.callback.GoodsOrderView;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter {
    final GoodsOrderView view;

    public OrderPresenter(GoodsOrderView view) {
        this.view = view;
    }

    public void changeAddress(String tag, String id, String address) {
        if (view == null) return;
        String url = ApiUrls.businessTakeDrinksUrl;
        Map<String, String> params = new HashMap<>();
        // Tagging with the caller's tag lets OkGo cancel the request by that tag.
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // The token is read from UserSession at call time, not passed in as loadGoodsOrder's is.
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("address", address);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new AddressCallback(this));
    }

    public void loadGoodsOrder(String token, int page) {
        if (view == null) return;
        PageApi.fetchPage(token, page, new GoodsOrderCallback(this));
    }

    public void applyRefund(String tag, String id, String reason) {
        if (view == null) return;
        String url = ApiUrls.businessRefundOrderUrl;
        Map<String, String> params = new HashMap<>();
        // Same request shape as changeAddress, sent to the refund URL with a reason field;
        // ReasonCallback reports the result.
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("id", id);
        params.put("reason", reason);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new ReasonCallback(this));
    }

    public void followUser(String tag, String auserId) {
        if (view == null) return;
        String url = ApiUrls.businessExpeditingDeliveryUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // Only token and auser_id are sent.
        params.put("auser_id", auserId);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new FollowCallback(this));
    }
}
