/*
 * Handles the result of an image upload for BaScreenActivity, given the local picture path. A
 * result of "3" only shows a string resource as a toast. Any other result replaces the activity's
 * tracked URL list with picPath and shows that image in ivUpload while hiding the two other
 * previews. It then refreshes the screen data from the selected media count and hands the list to
 * the activity's RoomController.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.ui.entertainment.activity.presenter.RoomController;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

class BaScreenUploadCallback implements ResultCallback<String> {
    final BaScreenActivity activity;
    final String picPath;

    BaScreenUploadCallback(BaScreenActivity activity, String picPath) {
        this.activity = activity;
        this.picPath = picPath;
    }

    @Override
    public void onResult(String result) {

        Log.i("QiNiuUploadManager", "uploadPicPatch onResult : " + result);

        if ("3".equals(result)) {
            ToastUtil.showToastAlways(activity, activity.getString(R.string.string_not_upload_yellow_pic));
            return;
        }

        // If either the image view or the list is null, nothing is updated and no upload request
        // reaches the presenter.
        if (activity.ivUpload != null && activity.urlPathList != null) {
            // Clearing first keeps the list at exactly one entry, picPath, so each successful
            // upload replaces the previous one instead of appending.
            activity.urlPathList.clear();
            ImageLoader.loadUrl(activity.ivUpload, BaseApplication.peekInstance(), picPath);
            activity.ivUpload.setVisibility(View.VISIBLE);
            activity.mShowPic02.setVisibility(View.GONE);
            activity.mShowPic03.setVisibility(View.GONE);
            activity.urlPathList.add(picPath);
            activity.filterScreenData(activity.selectedMedia.size());
            RoomController presenter = activity.presenter;
            if (presenter != null) {
                presenter.uploadFiles(activity.TAG, activity.urlPathList, "0");
            }
        }
    }

    /**
     * Errors are only logged; the previews and list stay as they were.
     */
    @Override
    public void onError(Throwable e) {
        Log.i("QiNiuUploadManager", "uploadPicPatch onError : " + e);
    }
}
