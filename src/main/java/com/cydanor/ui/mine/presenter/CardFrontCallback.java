/*
 * Handles an IdentityApi reply for IdentityPresenter. A successful reply's UploadCardBean data
 * goes to saveUploadCard, while failures call showUploadError and show a toast asking for a
 * correct front photo of the ID card.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.UploadCardBean;
import com.cydanor.ui.mine.api.IdentityApi;
import com.cydanor.utils.ResponseUtils;

class CardFrontCallback implements IdentityApi.IdentityApiCallback {

    final IdentityPresenter presenter;

    CardFrontCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showUploadError(msg);
        // Both failure paths pair showUploadError with the same toast, so a maintainer changing
        // the wording must change it in two places.
        ToastUtils.showShort("请上传正确的身份证正面照片");
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(result)) {
            UploadCardBean uploadCardBean = new Gson().fromJson(result, UploadCardBean.class);
            presenter.view.saveUploadCard(uploadCardBean.getData());
        } else {
            presenter.view.showUploadError(ResponseUtils.getMsg(result));
            ToastUtils.showShort("请上传正确的身份证正面照片");
        }
    }

}
