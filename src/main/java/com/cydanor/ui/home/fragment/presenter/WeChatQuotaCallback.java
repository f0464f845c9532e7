/*
 * Handles CityPresenter.loadWeChatQuota's WeChatQuotaApi reply, and does nothing when the
 * CityPickCallback view is null. A failure shows net_err through showMessage. An accepted body is
 * parsed into a WeChatQuatoBean, and the money value of its data goes to showWeChatQuota.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WeChatQuatoBean;
import com.cydanor.ui.mine.api.WeChatQuotaApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 获取微信额度信息
 */
class WeChatQuotaCallback implements WeChatQuotaApi.Callback {
    final CityPresenter presenter;

    WeChatQuotaCallback(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showMessage(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            WeChatQuatoBean bean = gson.fromJson(responseInfo, WeChatQuatoBean.class);
            presenter.view.showWeChatQuota(bean.getData().getMoney());
        } else {
            // A rejected body's ResponseUtils message goes to ToastUtils.showShort, bypassing the
            // view even though one exists.
            ToastUtils.showShort(ResponseUtils.getMessage(responseInfo));
        }
    }
}
