/*
 * Sends payment and order requests to PartyApi for a PaymentCallback view. prepayOrder and
 * payOrder pass payway both to the API and to their callback, so the reply can be parsed for the
 * chosen method. loadStringData calls createParty.
 */
package com.cydanor.ui.home.activity.presenter;

import com.cydanor.ui.home.activity.api.PartyApi;
import com.cydanor.ui.home.activity.view.PaymentCallback;

public class PayPresenter {

    final PaymentCallback view;

    public PayPresenter(PaymentCallback view) {
        this.view = view;
    }

    //支付宝微信支付
    public void payOrderWithStatus(String token, String ddid, String payway) {
        if (view == null) {
            return;
        }
        // hideLoading runs before both payment requests, and their callbacks call showLoading on
        // reply.
        view.hideLoading();
        PartyApi.prepayOrder(token, ddid, payway, new OrderPayCallback(this, payway));
    }

    public void loadStringData(String fixed, String hdid, String ordernum,
                               String cxid, String pswselect, String psw) {
        if (view == null) {
            return;
        }
        // This request leaves the loading indicator alone, and its StringCallback never calls
        // showLoading.
        PartyApi.createParty(fixed, hdid, ordernum, cxid,
                pswselect, psw, new StringCallback(this));
    }

    //支付宝微信支付
    public void payOrder(String token, String ddid, String payway) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        PartyApi.payOrder(token, ddid, payway, new PayCallback(this, payway));
    }

}
