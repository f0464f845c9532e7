/*
 * Passes accepted clicks on its view to LalaNearActivity.onViewClicked. The debouncing base runs
 * doClick only while clicks are enabled, so a quick second tap is dropped.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaNearHistoryClickListener extends DebouncingOnClickListener {
    final LalaNearActivity_ViewBinding binding;
    final LalaNearActivity activity;

    LalaNearHistoryClickListener(LalaNearActivity_ViewBinding binding, LalaNearActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
