/*
 * Logs the outcome of adding a video play record. Neither outcome changes the activity; both only
 * write an error-level log line under the activity's TAG.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;
import android.util.Log;

import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.utils.ResponseUtils;

class VideoRecordCallback implements LalaModel.AppointmentOrderCallback {
    final LalaVideoDetailActivity activity;

    VideoRecordCallback(LalaVideoDetailActivity lalaVideoDetailActivity) {

        this.activity = lalaVideoDetailActivity;
    }

    @Override
    public void onFailure(@Nullable String message) {
        Log.e(activity.TAG, "onFailure: 添加播放记录失败");
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Adds the text ResponseUtils.getMessage extracts from the body to the log line.
        Log.e(activity.TAG, "onSuccess: 添加播放记录成功"+ResponseUtils.getMessage(response));
    }
}
