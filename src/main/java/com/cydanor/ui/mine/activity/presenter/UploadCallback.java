/*
 * Reports a FileUploadApi upload to VideoPresenter's view. With type "0" the body is parsed as
 * UpLoadEntity and its images are shown. Any other type parses UpVideoEntity and passes its data
 * along with ResponseUtils.getExtras. The loading indicator is hidden after both success and
 * failure, and no isSuccess check is made.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UpLoadEntity;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ResponseUtils;

class UploadCallback implements FileUploadApi.UploadCallback {
    final VideoPresenter presenter;
    final String type;

    UploadCallback(VideoPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        if (presenter.view != null) {
            presenter.view.showErrorCode(R.string.net_err);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view != null) {
            // TextUtils.equals is null-safe, so a null type takes the video branch.
            if (TextUtils.equals(type, "0")) {
                UpLoadEntity o = new Gson().fromJson(body, UpLoadEntity.class);
                presenter.view.showImages(o.getData());
            } else {
                UpVideoEntity entity = new Gson().fromJson(body, UpVideoEntity.class);
                presenter.view.showUploadResult(entity.getData(), ResponseUtils.getExtras(body));
            }
            presenter.view.hideLoading();
        }
    }
}
