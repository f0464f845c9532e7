/*
 * Forwards accepted clicks to LalaLocalActivity.onViewClicked with the clicked view. The
 * debouncing base ignores taps made before clicks are re-enabled, so rapid taps act once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaLocalBackClickListener extends DebouncingOnClickListener {
    final LalaLocalActivity_ViewBinding binding;
    final LalaLocalActivity activity;

    LalaLocalBackClickListener(LalaLocalActivity_ViewBinding binding, LalaLocalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
