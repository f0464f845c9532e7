/*
 * Connects its view's clicks to LalaActivity.onViewClicked. The ButterKnife base disables clicks
 * on each accepted tap and re-enables them through a posted runnable, so double taps act once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaActivityMoreClickListener extends DebouncingOnClickListener {
    final LalaActivity_ViewBinding binding;
    final LalaActivity activity;

    LalaActivityMoreClickListener(LalaActivity_ViewBinding binding, LalaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
