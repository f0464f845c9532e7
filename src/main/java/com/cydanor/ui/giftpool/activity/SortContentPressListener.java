/*
 * Click listener for SortContentActivity built on DebouncingOnClickListener. It holds the binding
 * and the activity, and each tap it lets through goes on to the activity's onViewClicked.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortContentPressListener extends DebouncingOnClickListener {
    final SortContentActivity_ViewBinding binding;
    final SortContentActivity activity;

    SortContentPressListener(SortContentActivity_ViewBinding sortContentActivity_viewBinding, SortContentActivity sortContentActivity) {
        this.binding = sortContentActivity_viewBinding;
        this.activity = sortContentActivity;
    }

    /**
     * Only taps that pass the debouncing base class arrive here; the tapped view is passed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
