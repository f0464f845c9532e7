/*
 * Debounced click handler for LaSettingActivity: accepted clicks are forwarded unchanged to
 * onViewClicked, so the activity's method decides for each view what happens.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaSettingClickListener extends DebouncingOnClickListener {

    final LaSettingActivity activity;
    final LaSettingActivity_ViewBinding binding;

    LaSettingClickListener(LaSettingActivity_ViewBinding binding, LaSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
