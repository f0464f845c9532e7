/*
 * Debounced click listener that calls LiveGuideActivity.onInstructionClicked, ignoring which view
 * was clicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGuideInstructionClickListener extends DebouncingOnClickListener {
    final LiveGuideActivity_ViewBinding binding;
    final LiveGuideActivity activity;


    LiveGuideInstructionClickListener(LiveGuideActivity_ViewBinding binding, LiveGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused because this listener serves a single target action.
        activity.onInstructionClicked();
    }
}
