/*
 * Turns the recharge order response into a payment request on RechargePresenter's view. The
 * payMethod the order was made with is stored at construction, because the parse target depends on
 * it and not on the response.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.mine.api.RechargeApi;
import com.cydanor.utils.ResponseUtils;

class RechargeCallback implements RechargeApi.RechargeApiCallback<String> {
    final RechargePresenter presenter;
    final String payMethod;

    RechargeCallback(RechargePresenter presenter, String payMethod) {
        this.presenter = presenter;
        this.payMethod = payMethod;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            // payMethod "1" parses the whole response as AlipayData for showAlipay; any other
            // value parses it as WxPaySign for showWxPay.
            if (payMethod.equals("1")) {
                AlipayData alipayBean = new Gson().fromJson(data, AlipayData.class);
                presenter.view.showAlipay(ResponseUtils.getMessage(data), true, alipayBean);
            } else {
                WxPaySign weChatBean = new Gson().fromJson(data, WxPaySign.class);
                presenter.view.showWxPay(ResponseUtils.getMessage(data), true, weChatBean);
            }
        } else if (ResponseUtils.isHandled(data)) {
            // An isHandled response returns after showLoading; any other rejected response goes to
            // showPayFailure with its message.
            return;
        } else {
            presenter.view.showPayFailure(ResponseUtils.getMessage(data));
        }
    }
}
