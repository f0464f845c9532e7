/*
 * Shows a toast, with the application instance as context, reporting that blacklisting failed; run
 * does not read the callback adapter it holds.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.base.BaseApplication;
import com.cydanor.utils.ToastUtil;

class BlacklistFailRunnable implements Runnable {
    final ChatCallbackAdapter owner;

    BlacklistFailRunnable(ChatCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), "拉黑失败!");
    }
}
