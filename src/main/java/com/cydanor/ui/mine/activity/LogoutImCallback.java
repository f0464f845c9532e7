/*
 * Chat SDK logout callback for SetActivity that shows a logout toast when logout succeeds and
 * ignores errors and progress.
 */
package com.cydanor.ui.mine.activity;

import com.hyphenate.EMCallBack;
import com.cydanor.utils.ToastUtil;

class LogoutImCallback implements EMCallBack {
    final SetActivity activity;

    @Override // com.hyphenate.EMCallBack
    public void onError(int code, String error) {
    }

    @Override // com.hyphenate.EMCallBack
    public void onProgress(int progress, String status) {
    }

    LogoutImCallback(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override // com.hyphenate.EMCallBack
    public void onSuccess() {
        // The toast goes through runOnUiThread, so it is shown on the main thread whichever thread
        // calls onSuccess.
        this.activity.runOnUiThread(() -> ToastUtil.showToastAlways(this.activity, "退出登录"));
    }
}
