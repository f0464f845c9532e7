/*
 * Handles the reply to a single image upload from MerchantEditPresenter.uploadImage and turns it
 * into a shop save. The stored values are the arguments of that call, and useFourth records which
 * image was uploaded. On success the returned URL replaces that image and updateShop is called, so
 * loading stays visible until UpdateShopCallback ends it.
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

class UploadImageCallback implements ImageUploadRequests.ImageUploadCallback {
    final MerchantEditPresenter presenter;
    final String firstValue;
    final boolean useFourth;
    final String secondValue;
    final String fifthValue;
    final String thirdValue;
    final String fourthValue;

    /**
     * MerchantEditPresenter passes uploadIcon, key, id, name, bgImage and icon in that order, so
     * fourth holds the background path and fifth holds the icon path.
     */
    UploadImageCallback(MerchantEditPresenter editPresenter,
                        boolean flag, String first, String second, String third, String fourth, String fifth) {
        presenter = editPresenter;
        useFourth = flag;
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        fourthValue = fourth;
        fifthValue = fifth;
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
            Type type = new ResultTypeToken(this).getType();
            HttpObjectResult<String> result = new Gson().fromJson(msg, type);
            // With uploadIcon true, the new URL becomes shopIcon and the kept bgImage path is sent
            // as the background. With false, the kept icon path is sent and the new URL becomes
            // the background.
            if (useFourth) {
                presenter.updateShop(firstValue, secondValue, thirdValue, result.getData(), fourthValue);
            } else {
                presenter.updateShop(firstValue, secondValue, thirdValue, fifthValue, result.getData());
            }
        } else {
            // Loading is hidden only on this branch, because the success branch hands off to
            // updateShop.
            presenter.view.hideLoading();
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
