/*
 * Debounced ButterKnife click listener that forwards the clicked view to
 * LiveSelectTypeActivity.onViewClicked, where the view decides what happens.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSelectTypeClickListener2 extends DebouncingOnClickListener {

    final LiveSelectTypeActivity_ViewBinding binding;

    final LiveSelectTypeActivity activity;

    LiveSelectTypeClickListener2(LiveSelectTypeActivity_ViewBinding binding, LiveSelectTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
