/*
 * Debounced click handler that calls LiveWatchActivity.onCloseBaPingClicked without passing the
 * clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchCloseClickListener extends DebouncingOnClickListener {
    private final LiveWatchActivity_ViewBinding binding;
    private final LiveWatchActivity activity;

    LiveWatchCloseClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the view is dropped, the same action runs whichever bound view fires.
        activity.onCloseBaPingClicked();
    }
}
