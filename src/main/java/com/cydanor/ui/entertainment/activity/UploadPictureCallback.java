/*
 * Retrofit callback for the uploadPicture request. A failure passes its Throwable to LogUtils.a,
 * and any response, successful or not, passes the Response object the same way. Neither path
 * changes app state.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.entity.UploadPictureResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadPictureCallback implements Callback<UploadPictureResponse> {
    final UploadBitmapResultCallback callback;

    UploadPictureCallback(UploadBitmapResultCallback uploadBitmapResultCallback) {
        this.callback = uploadBitmapResultCallback;
    }

    @Override
    public void onFailure(Call<UploadPictureResponse> call, Throwable t) {
        LogUtils.a("QiNiuUploadManager uploadBitMap recordSeQing t : " + t);
    }

    @Override
    public void onResponse(Call<UploadPictureResponse> call, Response<UploadPictureResponse> response) {
        LogUtils.a("QiNiuUploadManager uploadBitMap recordSeQing response : " + response);
    }
}
