/*
 * Debounced click listener created by LivePcActivity_ViewBinding. It passes the clicked view to
 * LivePcActivity.onViewClicked, which tells the views apart. The binding field is not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcBindingClickListener5 extends DebouncingOnClickListener {
    final LivePcActivity activity;
    final LivePcActivity_ViewBinding binding;

    LivePcBindingClickListener5(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
