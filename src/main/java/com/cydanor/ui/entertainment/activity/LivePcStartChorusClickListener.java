/*
 * Routes a debounced tap on the start-chorus control to LivePcActivity.onStartChorusClicked
 * instead of onViewClicked. ButterKnife's DebouncingOnClickListener filters repeat taps.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 开启语音合唱
 */
class LivePcStartChorusClickListener extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcStartChorusClickListener(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStartChorusClicked();
    }
}
