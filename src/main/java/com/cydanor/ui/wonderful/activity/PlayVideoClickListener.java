/*
 * Calls PlayVideoActivity.onViewClicked() on each debounced click and ignores which view was
 * clicked.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayVideoClickListener extends DebouncingOnClickListener {

    final PlayVideoActivity_ViewBinding binding;
    final PlayVideoActivity activity;

    PlayVideoClickListener(PlayVideoActivity_ViewBinding binding, PlayVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
