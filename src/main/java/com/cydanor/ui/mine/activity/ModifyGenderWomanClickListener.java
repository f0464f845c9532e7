/*
 * One of several listeners that route clicks to ModifyGenderActivity.onViewClicked; the activity
 * tells them apart by the view passed in.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each debounced click, with its view unchanged, to ModifyGenderActivity.onViewClicked.
 */
class ModifyGenderWomanClickListener extends DebouncingOnClickListener {
    final ModifyGenderActivity_ViewBinding binding;
    final ModifyGenderActivity activity;

    ModifyGenderWomanClickListener(ModifyGenderActivity_ViewBinding modifyGenderActivityViewBinding, ModifyGenderActivity modifyGenderActivity) {
        // Both references are kept for the listener's lifetime; only activity is read, in doClick.
        this.binding=modifyGenderActivityViewBinding;
        this.activity=modifyGenderActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
