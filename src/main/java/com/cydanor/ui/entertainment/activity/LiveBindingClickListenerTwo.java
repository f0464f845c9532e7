/*
 * Debounced click listener built by LiveActivity_ViewBinding. It passes the clicked view on to
 * LiveActivity.onViewClicked. The stored binding is never read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveBindingClickListenerTwo extends DebouncingOnClickListener {
    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    LiveBindingClickListenerTwo(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
