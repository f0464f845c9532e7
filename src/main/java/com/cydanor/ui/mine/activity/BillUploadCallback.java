/*
 * Handles the string response of BillAddPicActivity's image upload. Both outcomes log the response
 * and dismiss the activity's progress dialog. A failure only toasts. A success also posts an
 * UploadSuccessEvent on the default EventBus, toasts, and leaves the screen through onBackPressed.
 */
package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.event.UploadSuccessEvent;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BillUploadCallback extends StringCallback {
    final BillAddPicActivity activity;

    BillUploadCallback(BillAddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        LogUtils.a("BillAddPicActivity uploadImages onError msg : " + response.getException().toString());
        // The activity may not have created a progress dialog, so it is dismissed only when
        // present.
        if (null != activity.progressDialog) {
            activity.progressDialog.dismiss();
        }
        ToastUtil.show(activity, "Upload failed");
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils.a("BillAddPicActivity uploadImages onSuccess msg : " + response.body());
        if (null != activity.progressDialog) {
            activity.progressDialog.dismiss();
        }
        // The event is posted before onBackPressed, so it goes out while the activity is still
        // open.
        EventBus.getDefault().post(new UploadSuccessEvent());
        ToastUtil.show(activity, "Upload success");
        activity.onBackPressed();
    }
}
