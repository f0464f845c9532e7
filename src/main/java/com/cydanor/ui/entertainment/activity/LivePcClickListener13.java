/*
 * Forwards debounced clicks from a view bound by LivePcActivity_ViewBinding to
 * LivePcActivity.onViewClicked, passing the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener13 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcClickListener13(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        this.binding = livePcActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    /**
     * The base class lets only one click through per main-thread reset.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
