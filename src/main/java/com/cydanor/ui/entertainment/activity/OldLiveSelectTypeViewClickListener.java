/*
 * Another ButterKnife debounced click listener bound to OldLiveSelectTypeActivity. It forwards
 * each clicked view to the activity's shared onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OldLiveSelectTypeViewClickListener extends DebouncingOnClickListener {
    final OldLiveSelectTypeActivity_ViewBinding binding;
    final OldLiveSelectTypeActivity activity;

    OldLiveSelectTypeViewClickListener(OldLiveSelectTypeActivity_ViewBinding binding, OldLiveSelectTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
