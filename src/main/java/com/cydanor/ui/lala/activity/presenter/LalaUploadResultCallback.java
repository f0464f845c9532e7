/*
 * Turns a FileUploadApi result into view updates for LalaUploadPresenter. A success is parsed into
 * UpLoadEntity or UpVideoEntity and passed to showImages or onVideoUploaded. A failure shows
 * net_err. Both outcomes end with onStart3 while the weakly held view still exists.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UpLoadEntity;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.utils.ResponseUtils;

/**
 * Upload result handler for LalaUploadPresenter. Type "0" parses the response as an image upload; any
 * other value, including null, parses it as a video upload.
 */
class LalaUploadResultCallback implements FileUploadApi.UploadCallback {
    final String type;
    final LalaUploadPresenter presenter;

    LalaUploadResultCallback(LalaUploadPresenter uploadPresenter, String type) {
        presenter = uploadPresenter;
        this.type = type;
    }

    /**
     * Progress updates are received but not passed to the view.
     */
    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onFailure(@Nullable String msg) {
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            view.onProgress(R.string.net_err);
            view.onStart3();
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            // TextUtils.equals compares null-safely, so a null type causes no NullPointerException
            // here.
            if (TextUtils.equals(type, "0")) {
                UpLoadEntity upLoadEntity = new Gson().fromJson(msg, UpLoadEntity.class);
                if (upLoadEntity != null) {
                    view.showImages(upLoadEntity.getData());
                }
            } else {
                UpVideoEntity upVideoEntity = new Gson().fromJson(msg, UpVideoEntity.class);
                // The video URL is read from the raw response by ResponseUtils.getUrl, separately
                // from the parsed entity.
                view.onVideoUploaded(upVideoEntity.getData(), ResponseUtils.getUrl(msg));
            }
            // onStart3 runs after either branch, even when the image response parsed to null.
            view.onStart3();
        }

    }
}
