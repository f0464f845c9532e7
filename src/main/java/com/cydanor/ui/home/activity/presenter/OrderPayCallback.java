/*
 * Handles the PayPresenter.payOrderWithStatus reply and picks what to parse by the payType string
 * stored with the request. On success the body is logged. For "1" it is parsed as AlipayData for
 * onAlipayResult, for "2" as WxPaySign for onWxPayResult, and for "3" onCancel is called.
 */
package com.cydanor.ui.home.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.home.activity.api.PartyApi;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ResponseUtils;

class OrderPayCallback implements PartyApi.PartyCallback<String> {

    final PayPresenter presenter;
    /**
     * The payway given to the presenter. It is compared with equals on success, so a success reply
     * needs it to be non-null.
     */
    final String payType;

    OrderPayCallback(PayPresenter presenter, String payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onError(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(data)) {
            LogUtil.logError(data);
            // Any other payType, for example "4", matches no branch, so a success then causes no
            // view call beyond showLoading.
            if (payType.equals("1")) {
                Gson gson = new Gson();
                AlipayData alipayData = gson.fromJson(data, AlipayData.class);
                presenter.view.onAlipayResult(ResponseUtils.getMessage(data), true, alipayData);
            } else if (payType.equals("2")) {
                Gson gson = new Gson();
                WxPaySign wxPaySign = gson.fromJson(data, WxPaySign.class);
                presenter.view.onWxPayResult(ResponseUtils.getMessage(data), true, wxPaySign);
            } else if (payType.equals("3")) {
                presenter.view.onCancel();
            }

        } else {
            // A failure with a non-empty body is logged and its message passed to onPayError.
            // Network errors show net_err through onPageChanged instead.
            if (!ResponseUtils.isEmpty(data)) {
                LogUtil.logError(data);
                presenter.view.onPayError(ResponseUtils.getMessage(data));
            }
        }
    }
}
