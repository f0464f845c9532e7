/*
 * Handles the PayPresenter.payOrder reply. A success body is logged and parsed as AlipayData when
 * payType is "1" or as WxPaySign when it is "2". The result then goes with the server message to
 * the matching view method. There is no "3" branch.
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

class PayCallback implements PartyApi.PartyCallback<String> {

    final PayPresenter presenter;
    /**
     * The payway string from payOrder. It is compared with equals on success, so it must be
     * non-null there.
     */
    final String payType;

    PayCallback(PayPresenter presenter, String payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onError(@Nullable String data) {
        // Network errors show net_err through onPageChanged.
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
            // Any other payType, including "3", stops after showLoading with no result call.
            if (payType.equals("1")) {
                Gson gson = new Gson();
                AlipayData alipayData = gson.fromJson(data, AlipayData.class);
                presenter.view.onAlipayResult(ResponseUtils.getMessage(data), true, alipayData);
            } else if (payType.equals("2")) {
                Gson gson = new Gson();
                WxPaySign wxPaySign = gson.fromJson(data, WxPaySign.class);
                presenter.view.onWxPayResult(ResponseUtils.getMessage(data), true, wxPaySign);
            }
        } else {
            // A non-empty failure body is logged and reported through onPayError; an empty one
            // reports nothing.
            if (!ResponseUtils.isEmpty(data)) {
                LogUtil.logError(data);
                presenter.view.onPayError(ResponseUtils.getMessage(data));
            }
        }
    }
}
