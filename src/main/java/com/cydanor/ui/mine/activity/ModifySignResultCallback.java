package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.ResultCallback;
import com.cydanor.ui.session.UserSession;

class ModifySignResultCallback implements ResultCallback<Integer> {
    final ModifySignActivity activity;
    final String content;
    ModifySignResultCallback(final ModifySignActivity activity, final String content) {
        this.activity = activity;
        this.content = content;
    }
    @Override
    public void onError(final Throwable t) {
        // A failed check shows a toast and never calls updateSign.
        ToastUtils.showShort("\u66f4\u6539\u6635\u79f0\u5931\u8d25");
    }
    @Override
    public void onResult(final Integer n) {
        // Only a result of exactly 1 goes on to modifySign (on the UI thread: the check answers on a
        // pool thread) with the captured content; null or any
        // other value shows the other toast.
        if (n != null && n == 1) {
            this.activity.runOnUiThread(() -> this.activity.presenter.modifySign("ModifySignActivity", UserSession.getToken(), this.content));
        }
        else {
            ToastUtils.showShort("\u5185\u5bb9\u4e2d\u542b\u6709\u8fdd\u7981\u8bcd");
        }
    }
}
