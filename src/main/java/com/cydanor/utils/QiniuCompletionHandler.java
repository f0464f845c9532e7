/*
 * Handles the end of a Qiniu upload for one file. On success it reads the stored key from the JSON
 * reply, prefixes a fixed base address to form the picture URL, packs it with the session token
 * into UploadPictureParam, deletes the local file and posts the URL to the API.
 * UploadPictureCallback receives this handler, reaching owner and listener through it, and clears
 * owner.uploading when the API replies.
 */
package com.cydanor.utils;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UploadPictureParam;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;

import org.json.JSONObject;

class QiniuCompletionHandler implements UpCompletionHandler {
    final ImageUploader owner;
    final File file;
    final ResultCallback listener;

    QiniuCompletionHandler(ImageUploader owner, File file, ResultCallback listener) {
        this.owner = owner;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        System.currentTimeMillis();
        // A failed upload reports a generic error and clears owner.uploading, so another upload
        // can start.
        if (info.isOK()) {
            if (response != null) {
                try {
                    // getString throws when the reply has no "key", which lands in the catch below
                    // and is reported as an upload error.
                    String fileKey = response.getString("key");
                    String picUrl = "https://resources.upload-cdn.example/" + fileKey;
                    UploadPictureParam uploadPictureParam = new UploadPictureParam();
                    uploadPictureParam.setToken(UserSession.getToken());
                    uploadPictureParam.setUrl(picUrl);
                    ImageUploader.log.logWithTag("uploadPictureAndroid  onSuccess  picUrl : " + picUrl + " fileKey ： " + fileKey);
                    // The local file is deleted once the key is known and before the API call, so
                    // it is gone whatever the API answers.
                    StorageUtils.deleteRecursively(file);
                    ApiClient.getTestApi().uploadPicture(uploadPictureParam).enqueue(new UploadPictureCallback(this));
                } catch (Exception e) {
                    if (listener != null) {
                        listener. onError(new Throwable("上传失败 : " + e));
                    }
                    owner. uploading = false;
                }
            }
        } else {

            if (listener != null) {
                listener.onError(new Throwable("上传失败 22"));
            }
            owner. uploading = false;
        }
    }
}
