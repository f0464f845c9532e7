/*
 * Debounced ButterKnife listener for OldLiveSelectTypeActivity. It hands taps on its bound view to
 * onViewClicked, where the view decides the action.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OldLiveSelectTypeTapListener extends DebouncingOnClickListener {
    final OldLiveSelectTypeActivity_ViewBinding binding;
    final OldLiveSelectTypeActivity activity;

    OldLiveSelectTypeTapListener(OldLiveSelectTypeActivity_ViewBinding binding, OldLiveSelectTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
