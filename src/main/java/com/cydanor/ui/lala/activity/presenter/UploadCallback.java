/*
 * Handles file-upload replies for UploadPresenter. A type of "0" parses the body as UpLoadEntity
 * and calls showImages. Any other type parses it as UpVideoEntity and calls onVideoUploaded with
 * the parsed data and the raw data section from ResponseUtils.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UpLoadEntity;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ResponseUtils;

class UploadCallback implements FileUploadApi.UploadCallback {
    final UploadPresenter presenter;
    final String type;

    UploadCallback(UploadPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }


    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view != null) {
            // Calling equals on the "0" literal sends a null type to the video branch instead of
            // throwing.
            if ("0".equals(type)) {
                UpLoadEntity r = new Gson().fromJson(data, UpLoadEntity.class);
                presenter.view.showImages(r.getData());
            } else {
                UpVideoEntity r = new Gson().fromJson(data, UpVideoEntity.class);
                presenter.view.onVideoUploaded(r.getData(), ResponseUtils.getData(data));
            }

            // onStart2 runs after either branch, but not on failure, where only net_err is shown.
            presenter.view.onStart2();
        }
    }

    @Override
    public void onProgress(float progress) {
        if (presenter.view != null) {
            // Upload progress is not displayed.
        }
    }
}
