/*
 * Debounced click forwarder for SortContentActivity. Along with the activity it keeps the binding
 * that created it, and it passes every accepted tap to the activity's onViewClicked.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortContentSelectListener extends DebouncingOnClickListener {
    final SortContentActivity_ViewBinding binding;
    final SortContentActivity activity;

    SortContentSelectListener(SortContentActivity_ViewBinding sortContentActivity_viewBinding, SortContentActivity sortContentActivity) {
        this.binding = sortContentActivity_viewBinding;
        this.activity = sortContentActivity;
    }

    /**
     * The base class filters rapid repeat taps before this runs; the activity gets the same view
     * that was tapped.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
