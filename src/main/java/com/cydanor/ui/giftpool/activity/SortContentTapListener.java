/*
 * DebouncingOnClickListener subclass for SortContentActivity. It stores the binding and the
 * activity, and routes each tap that is not filtered to the activity's onViewClicked.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortContentTapListener extends DebouncingOnClickListener {
    final SortContentActivity_ViewBinding binding;
    final SortContentActivity activity;

    SortContentTapListener(SortContentActivity_ViewBinding sortContentActivity_viewBinding, SortContentActivity sortContentActivity) {
        this.binding = sortContentActivity_viewBinding;
        this.activity = sortContentActivity;
    }

    /**
     * Called by the debouncing base class for accepted taps only; the activity receives the
     * original view.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
