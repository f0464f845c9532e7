/*
 * Handles the result of the snapshot upload started by LiveStreamSnapshotCallback. Only a result
 * of exactly "3" goes further: it sends an uploadPicture request with the session token, answered
 * by QiNiuUploadCallback, and then calls finishLive on the activity. Any other result, and any
 * error, is only logged.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UploadPictureParam;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class QiNiuUploadResultCallback implements ResultCallback<String> {
    final LiveStreamSnapshotCallback manager;

    QiNiuUploadResultCallback(LiveStreamSnapshotCallback manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(String result) {
        LogUtils.a("QiNiuUploadManager uploadBitMap onResult s : " + result);
        if ("3".equals(result)) {
            UploadPictureParam param = new UploadPictureParam();
            param.setToken(UserSession.getToken());
            ApiClient.getTestApi().uploadPicture(param)
                    .enqueue(new QiNiuUploadCallback(this));
            // finishLive runs right after enqueue and does not wait for the request's reply.
            manager.activity.finishLive();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.a("QiNiuUploadManager uploadBitMap onError s : " + e);
    }
}
