/*
 * Hands a debounced click on the notice screen's cancel control to
 * LalaOnlineNoticeActivity.onViewClicked, which decides what to do from the view.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeCancelClickListener extends DebouncingOnClickListener {
    final LalaOnlineNoticeActivity activity;
    final LalaOnlineNoticeActivity_ViewBinding binding;

    NoticeCancelClickListener(LalaOnlineNoticeActivity_ViewBinding binding, LalaOnlineNoticeActivity lalaOnlineNoticeActivity) {
        this.binding = binding;
        this.activity = lalaOnlineNoticeActivity;

    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the debounce get here.
        activity.onViewClicked(v);
    }
}
