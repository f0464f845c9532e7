/*
 * Forwards each click on a bound view to the system library screen's onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysLibraryClickListener extends DebouncingOnClickListener {
    final SysLibraryActivity_ViewBinding binding;
    final SysLibraryActivity activity;

    SysLibraryClickListener(final SysLibraryActivity_ViewBinding syslibraryactivity_viewbinding, final SysLibraryActivity holder) {
        this.binding = syslibraryactivity_viewbinding;
        this.activity = holder;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so the activity sees which view was tapped.
        activity.onViewClicked(view);
    }
}
