/*
 * Handles the file upload reply for RoomController, choosing how to parse a success by the type
 * string given at construction. A network failure or an unhandled error body shows a message and
 * calls onLoadStart. A handled error body produces no view call at all.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UpLoadEntity;
import com.cydanor.entity.UpVideoEntity;
import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.utils.ResponseUtils;

class UploadCallback implements FileUploadApi.UploadCallback {
    final RoomController owner;
    final String type;

    UploadCallback(RoomController owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onCode(R.string.net_err);
            // The error text is shown before loading is marked done, the reverse of the success
            // path.
            owner.view.onLoadStart();
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            owner.view.onLoadStart();
            // Type "0" is read as UpLoadEntity and its data shown as a list, and "1" as
            // UpVideoEntity shown with the reply's extra. Any other type, such as "2", gets only
            // the onLoadStart above.
            if (TextUtils.equals(type, "0")) {
                UpLoadEntity entity = new Gson().fromJson(response, UpLoadEntity.class);
                owner.view.showList(entity.getData());

            } else if (TextUtils.equals(type, "1")) {
                UpVideoEntity upVideoEntity = new Gson().fromJson(response, UpVideoEntity.class);
                owner.view.showUpVideo(upVideoEntity.getData(), ResponseUtils.getExtra(response));
            }
        } else if (!ResponseUtils.isHandledError(response)) {
            owner.view.onLoadStart();
            owner.view.showToastOnUiThread(ResponseUtils.getMessage(response));
        }
    }

    /**
     * Progress updates are ignored, so the view sees only the final result.
     */
    @Override
    public void onProgress(float currentSize) {

    }
}
