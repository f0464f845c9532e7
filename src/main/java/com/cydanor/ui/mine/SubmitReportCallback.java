/*
 * Handles the reply to the report submission sent after the images are uploaded. On code 200 it
 * shows a success toast, sets RESULT_OK and finishes ReportDetailActivity, so the screen that
 * started it receives the result. Other codes show the server's message.
 */
package com.cydanor.ui.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.Response;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ToastUtil;

final class SubmitReportCallback extends com.lzy.okgo.callback.StringCallback {

    final ReportDetailActivity activity;

    SubmitReportCallback(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        // Network or HTTP failure: the raw body is logged and shown as a toast, then the dialog is
        // closed.
        Log.e(activity.TAG, "提交失败: " + response.body());
        ToastUtil.showToastAlways(BaseApplication.getInstance(), "提交失败：" + response.body());
        activity.hideLoading();
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            String data = response.body();
            if (TextUtils.isEmpty(data)) {
                activity.hideLoading();
                return;
            }
            // The dialog is closed before parsing, so the catch below need not close it; after a
            // non-200 code the user stays on the screen and can retry.
            activity.hideLoading();
            HttpObjectResult result = UnescapedGsonUtils.fromJson(data, HttpObjectResult.class);
            if (result.getCode() == 200) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "提交成功!");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "提交失败：" + result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
