/*
 * Receives the upload outcome for EditMangHeInfoDialog: both failure and success first hide the
 * loading indicator, then success stores the returned addresses in the dialog and anything else
 * shows a toast.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UpLoadEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Upload result for EditMangHeInfoDialog: the uploaded addresses replace pictureUrls, which
 * onSureClicked sends as the prize's new image.
 */
class EditMangHeInfoUploadCallback implements FileUploadApi.UploadCallback {
    final EditMangHeInfoDialog dialog;

    EditMangHeInfoUploadCallback(EditMangHeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(@Nullable String errorCode) {
        // Hidden before the toast; the errorCode is not shown, only the generic network-error
        // string.
        dialog.hideLoading();
        ToastUtils.showShort(dialog.getString(R.string.net_err));
    }

    @Override
    public void onProgress(float currentProgress) {
    }

    @Override
    public void onSuccess(@Nullable String response) {
        dialog.hideLoading();
        if (ResponseUtils.isSuccess(response)) {
            // Parsed only after ResponseUtils reports success; an unsuccessful reply shows its
            // error message instead.
            UpLoadEntity upLoadEntity = new Gson().fromJson(response, UpLoadEntity.class);
            // Clearing first means a later upload replaces the earlier addresses instead of adding
            // to them.
            dialog.pictureUrls.clear();
            dialog.pictureUrls.addAll(upLoadEntity.getData());
        } else {
            ToastUtils.showShort(ResponseUtils.getErrorMessage(response));
        }
    }
}
