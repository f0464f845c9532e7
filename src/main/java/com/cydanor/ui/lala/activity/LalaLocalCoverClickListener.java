/*
 * Hands clicks on its view to LalaLocalActivity.onViewClicked. DebouncingOnClickListener runs
 * doClick only while clicks are enabled and restores them from a posted runnable, filtering quick
 * repeats.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaLocalCoverClickListener extends DebouncingOnClickListener {
    final LalaLocalActivity_ViewBinding binding;
    final LalaLocalActivity activity;

    LalaLocalCoverClickListener(LalaLocalActivity_ViewBinding binding, LalaLocalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
