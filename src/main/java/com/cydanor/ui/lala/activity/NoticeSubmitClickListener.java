/*
 * Hands a debounced click on the notice screen's submit control to
 * LalaOnlineNoticeActivity.onViewClicked, which chooses the action from the view.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeSubmitClickListener extends DebouncingOnClickListener {
    final LalaOnlineNoticeActivity activity;
    final LalaOnlineNoticeActivity_ViewBinding binding;

    NoticeSubmitClickListener(LalaOnlineNoticeActivity_ViewBinding binding, LalaOnlineNoticeActivity lalaOnlineNoticeActivity) {
        this.binding = binding;
        this.activity = lalaOnlineNoticeActivity;

    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the debounce get here, so one tap submits once.
        activity.onViewClicked(v);
    }
}
