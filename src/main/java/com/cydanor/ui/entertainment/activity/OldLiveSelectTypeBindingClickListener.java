/*
 * Debounced click listener created by OldLiveSelectTypeActivity's view binding. It passes the
 * clicked view to the activity's onViewClicked and keeps the binding and activity it was built
 * with.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OldLiveSelectTypeBindingClickListener extends DebouncingOnClickListener {
    final OldLiveSelectTypeActivity_ViewBinding binding;
    final OldLiveSelectTypeActivity activity;

    OldLiveSelectTypeBindingClickListener(OldLiveSelectTypeActivity_ViewBinding binding, OldLiveSelectTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
