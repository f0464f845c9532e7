/*
 * Debounced ButterKnife listener for LivePcActivity. It hands each tap on its bound view to the
 * activity's onViewClicked, which branches on the view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcTapListener extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcTapListener(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
