/*
 * Forwards clicks from a LivePcActivity view binding to the activity's onViewClicked. The binding
 * is stored but never read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener5 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcClickListener5(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        this.binding = livePcActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls this only for clicks it does not suppress as repeats.
        this.activity.onViewClicked(view);
    }
}
