package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binding arrives as showAllView and is stored unused. Clicks go to onViewClicked.
 */
class LiveVideoCloseViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveVideoCloseViewClickListener(LiveActivity_ViewBinding showAllView, LiveActivity activity) {
        this.binding = showAllView;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
