/*
 * Runnable, created with a ChatCallbackAdapter, that shows the blacklist-success toast through the
 * application context rather than through an activity.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.base.BaseApplication;
import com.cydanor.utils.ToastUtil;

class BlacklistToastRunnable implements Runnable {
    final ChatCallbackAdapter owner;

    BlacklistToastRunnable(ChatCallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), "拉黑成功!");
    }
}
