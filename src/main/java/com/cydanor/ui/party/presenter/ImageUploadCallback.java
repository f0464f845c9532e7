/*
 * Reports the outcome of ImageUploadPresenter.uploadImages to its ImageUploadView. A successful
 * response is read as HttpObjectResult<String> and only its data string is shown. A failed
 * response shows the server message, and a transport error forwards its text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.utils.ResponseUtils;

import java.lang.reflect.Type;

class ImageUploadCallback implements ImageUploadRequests.ImageUploadCallback {

    final ImageUploadPresenter presenter;

    ImageUploadCallback(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            // getType supplies the generic type Gson needs to build HttpObjectResult<String>.
            Type type = new PartyResultTypeToken(this).getType();
            HttpObjectResult<String> result = new Gson().fromJson(response, type);
            // The data string is passed on whole, without splitting it into separate urls.
            presenter.view.showUploadResult(result.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }
}
