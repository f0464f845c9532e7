/*
 * Forwards each click on a bound view to the settings screen's onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
    final LaSettingActivity_ViewBinding binding;
    final LaSettingActivity activity;

    SettingClickListener(final LaSettingActivity_ViewBinding lasettingactivity_viewbinding, final LaSettingActivity holder) {
        this.binding = lasettingactivity_viewbinding;
        this.activity = holder;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so the activity sees which view was tapped.
        activity.onViewClicked(view);
    }
}
