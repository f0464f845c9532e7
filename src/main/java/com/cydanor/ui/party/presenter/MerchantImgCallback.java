/*
 * Handles the ShopApi reply started by MerchantPresenter.loadSummary. A successful body is parsed
 * into MerchantImgBean and its data goes to showMerchantImg. Failure messages and transport errors
 * go to showError. It implements ShopApi's callback interface, not the ApiRequests one.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.MerchantImgBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class MerchantImgCallback implements ShopApi.ResultCallback {
    final MerchantPresenter presenter;

    MerchantImgCallback(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            MerchantImgBean bean = new Gson().fromJson(response, MerchantImgBean.class);
            presenter.view.showMerchantImg(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(error);
        }
    }
}
