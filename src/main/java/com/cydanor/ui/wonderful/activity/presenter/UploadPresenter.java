/*
 * Validates a publish request and drives UploadView, or uploads a video through VideoUploadApi
 * with UploadListenerImpl reporting back to the same view. submit checks the title first and then
 * the file path, showing one toast and stopping at the first empty one; only when both are present
 * does it show loading and call startPublish with the path.
 */
package com.cydanor.ui.wonderful.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.wonderful.activity.model.VideoUploadApi;
import com.cydanor.ui.wonderful.activity.view.UploadView;

public class UploadPresenter {
    final UploadView view;

    public UploadPresenter(UploadView view) {
        this.view = view;
    }

    public void upload(String tag, String classification, String title, String file, String cover) {
        // Each call makes a new listener bound to this presenter.
        VideoUploadApi.uploadVideo(tag, classification, title, file, cover, new UploadListenerImpl(this));
    }

    public void submit(String title, String filePath, io.reactivex.disposables.CompositeDisposable tencent, Activity activity) {
        if (view == null) return;
        if (TextUtils.isEmpty(title)) {
            view.showToast(R.string.please_input_video_title);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            view.showToast(R.string.please_choose_video);
            return;
        }
        view.showLoading();
        // 发布视频
        view.startPublish(true, filePath, false);

    }
}
