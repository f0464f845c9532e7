/*
 * ButterKnife debounced click listener that passes each doClick and its view to
 * GuanYingWatchLiveActivity.onViewClicked, which chooses the action by view. The binding reference
 * is stored, but doClick never uses it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveClickListener8 extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingWatchLiveClickListener8(GuanYingWatchLiveActivity_ViewBinding guanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.binding = guanYingWatchLiveActivity_ViewBinding;
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
