/*
 * Receives the reply to the two-image upload from MerchantEditPresenter.uploadImages and saves the
 * shop with both returned URLs. The stored values are the key, id and name from that call, passed
 * to updateShop in that order. On success loading stays up for the chained save; on failure it is
 * hidden here.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ResponseUtils;

import java.lang.reflect.Type;

class UploadImagesCallback implements ImageUploadRequests.ImageUploadCallback {
    final MerchantEditPresenter presenter;
    final String firstValue;
    final String secondValue;
    final String thirdValue;

    UploadImagesCallback(MerchantEditPresenter editPresenter, String first, String second, String third) {
        presenter = editPresenter;
        firstValue = first;
        secondValue = second;
        thirdValue = third;
    }

    @Override
    public void onError(@Nullable String err) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(ColorUtil.getString(BaseApplication.getInstance(), R.string.net_err));
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(msg)) {
            Type type = new ImageUrlTypeToken(this).getType();
            HttpObjectResult<String> result = new Gson().fromJson(msg, type);
            // The data string is split on commas, with the first part as the icon and the second
            // as the background, matching the order the upload list was built. For example,
            // "i.png,b.png" gives icon i.png and background b.png.
            String icon = result.getData().split(",")[0];
            String bgImg = result.getData().split(",")[1];
            presenter.updateShop(firstValue, secondValue, thirdValue, icon, bgImg);
        } else {
            presenter.view.hideLoading();
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
