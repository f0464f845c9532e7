/*
 * Handles the API reply after a picture URL is posted. A reply that is missing, has no body or has
 * no data becomes an error on the handler's listener; otherwise the data's type goes to
 * listener.onResult.
 */
package com.cydanor.utils;

import android.support.annotation.NonNull;

import com.cydanor.entity.UploadPictureResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadPictureCallback implements Callback<UploadPictureResponse> {

    private final QiniuCompletionHandler handler;

    UploadPictureCallback(QiniuCompletionHandler qiniuCompletionHandler) {
        handler = qiniuCompletionHandler;
    }

    @Override
    public void onResponse(@NonNull Call<UploadPictureResponse> call, Response<UploadPictureResponse> response) {
        // The flag is cleared before any checks, so every return path below leaves owner.uploading
        // false.
        handler. owner.uploading = false;
        // A null response, body or data reports an error to the listener and returns.
        if (response == null) {
            notifyError("Empty response");
            return;
        }
        UploadPictureResponse uploadPictureResponse = response.body();
        ImageUploader.log.logWithTag("uploadPictureAndroid  onSuccess  uploadPictureResponse : " + uploadPictureResponse);
        if (uploadPictureResponse == null) {
            notifyError("Empty response body, code " + response.code());
            return;
        }
        UploadPictureResponse.DataBean data = uploadPictureResponse.getData();
        if (data == null) {
            notifyError("Missing response data");
            return;
        }


        if (handler.listener != null) {
            // Only the type field of the returned data is passed on; the listener is optional, so
            // a null one makes this a no-op.
            handler. listener.onResult(data.getType());
        }

    }

    @Override
    public void onFailure(@NonNull Call<UploadPictureResponse> call, Throwable t) {
        ImageUploader.log.logWithTag("uploadPictureAndroid  onFailure  t : " + t);

        if (handler.listener != null) {
            handler.listener.onError(t);
        }
        // After a transport failure the listener gets the original Throwable, and then the flag is
        // cleared.
        handler. owner. uploading = false;

    }

    private void notifyError(String message) {
        // Each error message is wrapped in an Exception and sent to the listener only when one is
        // present.
        if (handler.listener != null) {
            handler.listener.onError(new Exception(message));
        }
    }


}
