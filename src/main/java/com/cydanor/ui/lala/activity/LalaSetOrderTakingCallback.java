/*
 * Handles the reply to an order-status request made from LalaSetActivity. A failure shows the
 * message it received as a toast. Success shows a fixed toast and writes the new status into the
 * activity's settings and its label.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.OrderStatusApi;
import com.cydanor.utils.ToastUtil;

class LalaSetOrderTakingCallback implements OrderStatusApi.OrderStatusCallback {
    final LalaSetActivity activity;

    LalaSetOrderTakingCallback(LalaSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        ToastUtil.showToast(activity.getBaseContext(), msg);
    }

    /**
     * On success the local status becomes 1 and the label changes, so the screen matches without
     * refetching.
     */
    @Override
    public void onSuccess(@Nullable String msg) {
        ToastUtil.showToast(activity.getBaseContext(), "修改成功");
        // activity.setting and its extras must be non-null at this point, or this line throws
        // before the label is updated.
        activity.setting.getExtras().setOrder_status(1);
        activity.set_lala_staue.setText("接单中");
    }
}
