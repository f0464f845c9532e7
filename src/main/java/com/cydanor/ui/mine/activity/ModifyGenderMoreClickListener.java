/*
 * Forwards a debounced click to ModifyGenderActivity.onViewClicked, handing over the clicked view
 * so the activity can branch on it, and rapid repeat taps are dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyGenderMoreClickListener extends DebouncingOnClickListener {
    final ModifyGenderActivity_ViewBinding binding;
    final ModifyGenderActivity activity;

    ModifyGenderMoreClickListener(ModifyGenderActivity_ViewBinding binding, ModifyGenderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
