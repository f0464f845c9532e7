/*
 * Forwards a debounced click on a bound view to OldLiveSelectTypeActivity.onViewClicked, passing
 * the view so the activity can branch on which one was tapped, with rapid repeat taps filtered
 * out.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OldLiveSelectTypeRulesClickListener extends DebouncingOnClickListener {
    final OldLiveSelectTypeActivity_ViewBinding binding;
    final OldLiveSelectTypeActivity activity;

    OldLiveSelectTypeRulesClickListener(OldLiveSelectTypeActivity_ViewBinding oldLiveSelectTypeActivity_ViewBinding, OldLiveSelectTypeActivity oldLiveSelectTypeActivity) {
        binding = oldLiveSelectTypeActivity_ViewBinding;
        this.activity = oldLiveSelectTypeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
