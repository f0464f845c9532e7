package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

/**
 * Dialog callback that ends the watch page. Confirming closes it, and cancelling leaves it open.
 */
class LiveWatchUploadCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchPublisherCallback owner;
    final int type;
    final String payload;

    LiveWatchUploadCallback(LiveWatchPublisherCallback publisher, int type, String payload1) {
        owner = publisher;
        this.type = type;
        this.payload = payload1;
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // 退出视频关闭页面
        owner.activity.handlePublishStop(type, payload);
        // The publish stop with this code and stream id is handled before finish(), while the
        // activity is still alive.
        LogUtils.a("finish  watch live initZegoLivePushListener 11");
        owner.activity.finish();
    }

    @Override
    public void onCancel(@Nullable String msg) {

    }
}
