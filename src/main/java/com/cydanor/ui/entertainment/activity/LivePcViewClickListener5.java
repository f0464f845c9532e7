/*
 * Another debounced ButterKnife click listener on LivePcActivity's binding. It forwards the
 * clicked view to the shared onViewClicked handler.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcViewClickListener5 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcViewClickListener5(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
