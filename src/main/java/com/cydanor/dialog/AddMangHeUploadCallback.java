/*
 * Handles the result of a file upload for AddMangHeInfoDialog: on success it puts the returned
 * paths into the dialog's imagePaths list, and on error it reports by toast. Both failure and
 * success call the dialog's showLoading first.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UpLoadEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ResponseUtils;

class AddMangHeUploadCallback implements FileUploadApi.UploadCallback {

    final AddMangHeInfoDialog dialog;

    AddMangHeUploadCallback(AddMangHeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(@Nullable String errorCode) {
        dialog.showLoading();
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onProgress(float currentProgress) {

    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Returns early, with no toast and no state change, when the dialog's picture view is
        // null.
        if (dialog.mPicImageView == null) {
            return;
        }

        dialog.showLoading();
        if (ResponseUtils.isSuccess(response)) {
            UpLoadEntity upLoadEntity = new Gson().fromJson(response, UpLoadEntity.class);
            Log.i(dialog.tag, "showUploadFile upLoadEntity : " + upLoadEntity);
            // The list is cleared before adding, so only the latest upload's paths are kept.
            dialog.imagePaths.clear();
            dialog.imagePaths.addAll(upLoadEntity.getData());
            return;
        }
        // Errors that ResponseUtils reports as already handled get no toast here.
        if (!ResponseUtils.isHandledError(response)) {
            ToastUtils.showShort(ResponseUtils.getErrorMessage(response));
            return;
        }
    }
}
