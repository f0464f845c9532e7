/*
 * Debounced click bridge for AnSetActivity. The inherited DebouncingOnClickListener filters quick
 * repeat taps, and doClick then hands the view to the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnSetViewClickListener extends DebouncingOnClickListener {
    final AnSetActivity activity;
    final AnSetActivity_ViewBinding binding;
    AnSetViewClickListener(final AnSetActivity_ViewBinding anSetActivity_ViewBinding, final AnSetActivity activity) {
        super();
        this.binding = anSetActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // Passing the view lets one onViewClicked method serve several views. It switches on which
        // view was clicked instead of needing one listener method per view.
        this.activity.onViewClicked(view);
    }
}
