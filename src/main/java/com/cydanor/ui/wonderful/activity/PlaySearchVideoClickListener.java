/*
 * Turns a debounced click into PlaySearchVideoActivity.onViewClicked(); the view is not passed on,
 * so every view that shares this listener triggers the same action.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaySearchVideoClickListener extends DebouncingOnClickListener {

    final PlaySearchVideoActivity_ViewBinding binding;
    final PlaySearchVideoActivity activity;

    PlaySearchVideoClickListener(PlaySearchVideoActivity_ViewBinding binding, PlaySearchVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
