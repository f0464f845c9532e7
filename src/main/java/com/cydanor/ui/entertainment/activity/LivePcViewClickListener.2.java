package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// LivePcActivity_ViewBinding 的点击监听，转发到 onViewClicked。
class LivePcViewClickListener extends DebouncingOnClickListener {

    final LivePcActivity activity;

    final LivePcActivity_ViewBinding binding;

    LivePcViewClickListener(LivePcActivity_ViewBinding viewBinding, LivePcActivity livePcActivity) {
        super();
        this.binding = viewBinding;
        this.activity = livePcActivity;
    }

    /**
     * Each accepted click goes straight to LivePcActivity.onViewClicked, which picks the action by
     * view; the binding is only held.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
