/*
 * Passes each debounced click, with its view, to LalaVideoActivity.onClick, which then handles
 * every control that shares this listener.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaVideoClickListener extends DebouncingOnClickListener {

    final LalaVideoActivity_ViewBinding binding;
    final LalaVideoActivity activity;

    LalaVideoClickListener(LalaVideoActivity_ViewBinding binding, LalaVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
