/*
 * Handles the server's reply to the report image upload started by ReportDetailActivity. On code
 * 200 it passes the returned data string to submitReport, which sends the report itself. Every
 * other outcome ends by dismissing the loading dialog the activity opened before uploading.
 */
package com.cydanor.ui.mine;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.Response;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.StringBean;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ToastUtil;

final class ImageUploadCallback extends com.lzy.okgo.callback.StringCallback {

    final ReportDetailActivity activity;

    ImageUploadCallback(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        Log.e(activity.TAG, "上传图片失败: " + response.body());
        ToastUtil.showToastAlways(BaseApplication.getInstance(), "上传图片失败：" + response.body());
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            String data = response.body();
            // An empty body gives nothing to parse, so only the dialog is released, with no toast.
            if (TextUtils.isEmpty(data)) {
                activity.hideLoading();
                return;
            }
            StringBean bean = UnescapedGsonUtils.fromJson(data, StringBean.class);
            if (bean.getCode() == 200) {
                activity.submitReport(bean.getData());
            } else {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "上传图片失败：" + bean.getMsg());
                activity.hideLoading();
            }
        } catch (Exception e) {
            // Parsing or bean errors end here; hiding the dialog keeps the screen from staying
            // blocked.
            e.printStackTrace();
            activity.hideLoading();
        }
    }
}
