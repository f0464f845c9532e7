/*
 * Handles the reply to switching LalaSetActivity to its rest status: failure shows the returned
 * message, while success shows a confirmation, sets the cached order status to 0 and updates the
 * status label.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.OrderStatusApi;
import com.cydanor.utils.ToastUtil;

class LalaSetRestStatusCallback implements OrderStatusApi.OrderStatusCallback {
    final LalaSetActivity activity;

    LalaSetRestStatusCallback(LalaSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        ToastUtil.showToast(activity.getBaseContext(), msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        ToastUtil.showToast(activity.getBaseContext(), "修改成功");
        // Writing 0 into the cached setting keeps it consistent with the label without fetching
        // the status again.
        activity.setting.getExtras().setOrder_status(0);
        activity.set_lala_staue.setText("休息中");
    }
}
