package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WeChatQuatoBean;
import com.cydanor.ui.mine.api.MineApi3;
import com.cydanor.utils.ResponseUtils;

class WeChatQuotaCallback implements MineApi3.Callback2 {
    final RechargePresenter presenter;

    WeChatQuotaCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMessage) {
        if (presenter.view == null) return;
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(data)) {
            WeChatQuatoBean weChatQuatoBean = new Gson().fromJson(data, WeChatQuatoBean.class);
            presenter.view.showPayCancel(weChatQuatoBean.getData().getMoney());
        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(data));
        }
    }
}
