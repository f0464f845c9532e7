package com.cydanor.ui.wonderful.activity;

import com.cydanor.base.ResultCallback;

/**
 * Continues a publish after a content check; only a result of exactly 1 goes on to publish.
 */
class PublishCallback implements ResultCallback<Integer> {

    final FabuWondefulActivity activity;
    final String content;

    PublishCallback(FabuWondefulActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onResult(Integer result) {

        // A null result counts as a rejection, the same as any value other than 1.
        if (result != null && result == 1) {

            // Reads the activity's videoPath at callback time, not when the check started. The check
            // answers on a pool thread; publishing shows a dialog, so it starts on the UI thread.
            activity.runOnUiThread(() -> activity.presenter.submit(content, activity.videoPath, activity.disposables, activity));

        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("内容中含有违禁词");
        }
    }

    @Override
    public void onError(Throwable e) {
        com.blankj.utilcode.util.ToastUtils.showShort("发布失败");
    }
}
