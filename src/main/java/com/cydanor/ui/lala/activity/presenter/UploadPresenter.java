/*
 * Starts a multi-file upload for a VideoUploadView and routes the reply to UploadCallback.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.lala.activity.model.FileUploadApi;
import com.cydanor.ui.lala.activity.view.VideoUploadView;

import java.util.List;

public class UploadPresenter {
    VideoUploadView view;
    FileUploadApi model;

    public UploadPresenter(VideoUploadView view, FileUploadApi model) {
        this.view = view;
        this.model = model;
    }

    public void upload(String userID, List<String> fileList, String authToken) {
        if (view == null) {
            return;
        }

        // Returns early when the view is null. The static uploadFiles is called, so the stored
        // model takes no part.
        FileUploadApi.uploadFiles(userID, fileList, authToken, new UploadCallback(this, authToken));
    }
}
