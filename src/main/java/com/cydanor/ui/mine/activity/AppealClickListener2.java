/*
 * Forwards each click on a bound view to the appeal screen's onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealClickListener2 extends DebouncingOnClickListener {
    final AppealActivity_ViewBinding binding;
    final AppealActivity activity;

    AppealClickListener2(final AppealActivity_ViewBinding appealactivity_viewbinding, final AppealActivity holder) {
        this.binding = appealactivity_viewbinding;
        this.activity = holder;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so the activity sees which view was tapped.
        activity.onViewClicked(view);
    }
}
