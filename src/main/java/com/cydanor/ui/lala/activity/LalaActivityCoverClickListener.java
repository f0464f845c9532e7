/*
 * Hands accepted clicks on its view to LalaActivity.onViewClicked. DebouncingOnClickListener runs
 * doClick only while clicks are enabled, which filters out a quick second tap on the view.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaActivityCoverClickListener extends DebouncingOnClickListener {
    final LalaActivity_ViewBinding binding;
    final LalaActivity activity;

    LalaActivityCoverClickListener(LalaActivity_ViewBinding binding, LalaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
