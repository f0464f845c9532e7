/*
 * Handles the result of a bitmap upload. Both outcomes pass their value to LogUtils.a. Only a
 * result equal to "3" goes on to the next steps.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UploadPictureParam;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class UploadBitmapResultCallback implements ResultCallback<String> {
    final LiveSnapshotCallback snapshotCallback;

    UploadBitmapResultCallback(LiveSnapshotCallback liveSnapshotCallback) {
        this.snapshotCallback = liveSnapshotCallback;
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.a("QiNiuUploadManager uploadBitMap onError s : " + throwable);
    }

    @Override
    public void onResult(String result) {
        LogUtils.a("QiNiuUploadManager uploadBitMap onResult s : " + result);
        // on result "3": report the picture and finish the live
        if ("3".equals(result)) {
            UploadPictureParam uploadPictureParam = new UploadPictureParam();
            // The request carries only the session's auth token; the uploaded bitmap result itself
            // is not added.
            uploadPictureParam.setToken(UserSession.getAuthToken());
            // enqueue is asynchronous, so UploadPictureCallback runs later on its own and its
            // outcome does not block finishLive.
            ApiClient.getTestApi().uploadPicture(uploadPictureParam).enqueue(new UploadPictureCallback(this));
            // The live is finished right after the request is queued, whether or not that request
            // succeeds.
            this.snapshotCallback.activity.finishLive();
        }
    }
}
