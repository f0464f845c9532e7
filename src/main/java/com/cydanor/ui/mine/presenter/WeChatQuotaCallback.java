/*
 * Passes the WeChat quota fetched by RechargePresenter.loadWeChatQuota to the PaymentView, as the
 * amount from the parsed WeChatQuatoBean.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WeChatQuatoBean;
import com.cydanor.ui.mine.api.WeChatQuotaApi;
import com.cydanor.utils.ResponseUtils;

class WeChatQuotaCallback implements WeChatQuotaApi.Callback {
    final RechargePresenter presenter;

    WeChatQuotaCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(data)) {
            WeChatQuatoBean weChatQuatoBean = new Gson().fromJson(data, WeChatQuatoBean.class);
            // The amount is read through getData().getMoney() on the Gson result.
            presenter.view.showPayCancel(weChatQuatoBean.getData().getMoney());
        } else {
            // Rejected responses skip the view and are shown with ToastUtils.showShort.
            ToastUtils.showShort(ResponseUtils.getMessage(data));
        }
    }
}
