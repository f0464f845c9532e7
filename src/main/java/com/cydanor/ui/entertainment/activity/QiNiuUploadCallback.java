/*
 * Retrofit callback for a picture upload that only logs what happens: the whole response on a
 * reply, the throwable on failure. Retrofit delivers any HTTP status to onResponse, so an error
 * status is logged there, not in onFailure.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.entity.UploadPictureResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class QiNiuUploadCallback implements Callback<UploadPictureResponse> {

    final QiNiuUploadResultCallback uploadManager;

    QiNiuUploadCallback(QiNiuUploadResultCallback uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void onResponse(Call<UploadPictureResponse> call, Response<UploadPictureResponse> response) {
        LogUtils.a("QiNiuUploadManager uploadBitMap recordSeQing response : " + response);
    }

    @Override
    public void onFailure(Call<UploadPictureResponse> call, Throwable t) {
        LogUtils.a("QiNiuUploadManager uploadBitMap recordSeQing t : " + t);
    }
}
