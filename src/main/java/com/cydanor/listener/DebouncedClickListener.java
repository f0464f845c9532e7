/*
 * Click filter that sorts each click into valid or rapid by the time since the last valid click,
 * with a default window of 1000 ms.
 */
package com.cydanor.listener;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long intervalMillis = 1000L;
    private long lastClickTime = 0;

    // 构造方法支持自定义间隔
    public DebouncedClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public DebouncedClickListener() {
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The check is strictly greater: with 1000 ms, a click exactly 1000 ms after the last
        // valid one is rapid, and one at 1001 ms is valid. Rapid clicks don't update
        // lastClickTime, so steady tapping can't extend the window.
        if ((currentTime - lastClickTime) > intervalMillis) {
            onValidClick();
            lastClickTime = currentTime;
        } else {
            onRapidClick();
        }
    }

    // 正常点击回调
    protected abstract void onValidClick();

    // 快速点击回调
    protected abstract void onRapidClick();
}
