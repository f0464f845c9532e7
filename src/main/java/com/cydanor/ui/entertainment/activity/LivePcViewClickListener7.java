/*
 * Debounced click handler bound for LivePcActivity; after quick repeat taps are filtered out, the
 * clicked view is forwarded to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcViewClickListener7 extends DebouncingOnClickListener {
    final LivePcActivity activity;
    final LivePcActivity_ViewBinding binding;

    LivePcViewClickListener7(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
