/*
 * Sends debounced clicks on a bound WebActivity view to onViewClicked with the clicked view, so
 * the activity can branch by id.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebClickListener extends DebouncingOnClickListener {
    final WebActivity activity;

    WebClickListener(final WebActivity_ViewBinding binding, final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
