/*
 * Confirm handler for a LiveWatchPcActivity dialog: it starts the screen-capture request unless a
 * mic link is active.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;

class LiveWatchPcCallback implements DialogUtil.DialogCallback<String> {
    LiveWatchPcCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    final LiveWatchPcActivity activity;

    @Override
    public void onSuccess(@Nullable String content) {
        // While isLinkingMic is true, capture is not requested; the record_tip_one toast is shown
        // instead. Cancelling the dialog does nothing.
        if (activity.isLinkingMic) {
            //连麦情况下
            ToastUtil.showToastAlways(activity,activity.getString(R.string.record_tip_one));
        } else {
            activity.requestScreenCapture();
        }
    }

    @Override
    public void onCancel(@Nullable String content) {

    }
}
