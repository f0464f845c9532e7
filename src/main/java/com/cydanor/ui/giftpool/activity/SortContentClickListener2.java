/*
 * Debounced click listener for SortContentActivity views. It keeps the binding that created it and
 * forwards each tap that gets through the debouncing to the activity's onViewClicked.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortContentClickListener2 extends DebouncingOnClickListener {
    final SortContentActivity_ViewBinding binding;
    final SortContentActivity activity;

    SortContentClickListener2(SortContentActivity_ViewBinding sortContentActivity_viewBinding, SortContentActivity sortContentActivity) {
        this.binding = sortContentActivity_viewBinding;
        this.activity = sortContentActivity;
    }

    /**
     * DebouncingOnClickListener decides which taps reach doClick; the activity receives the tapped
     * view itself.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
