/*
 * Reports the outcome of saving a common appointment time: a failure shows a toast with the error
 * text appended, while success hands the displayed time range back to the caller and closes the
 * screen.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.CommonAppointmentRequest;
import com.cydanor.utils.ToastUtil;

class CommonAppointmentResultCallback implements CommonAppointmentRequest.CommonAppointmentListener {
    final LalaCommonAppointmentActivity activity;

    CommonAppointmentResultCallback(LalaCommonAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@Nullable String error) {
        ToastUtil.showToast(activity, "修改失败,Error:" + error);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        Intent intent = new Intent();
        // The range is read from tvTime as the pickers last left it and returned under the
        // "timesetting" extra with result code 1.
        intent.putExtra("timesetting", activity.tvTime.getText());
        activity.setResult(1, intent);
        activity.finish();
    }
}
