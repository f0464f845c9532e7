/*
 * Butter Knife debouncing listener that hands the clicked view to LivePcActivity.onViewClicked so
 * it can branch on the id. Repeat clicks are dropped until the main thread re-enables it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener8 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity target;

    LivePcClickListener8(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        binding = livePcActivity_ViewBinding;
        target = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
