/*
 * Forwards a debounced click to PreviewImageActivity.onBackClicked and discards the view. Repeat
 * taps that arrive before the base class re-enables clicks are ignored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewImageBackClickListener extends DebouncingOnClickListener {
    final PreviewImageActivity_ViewBinding binding;
    final PreviewImageActivity activity;

    PreviewImageBackClickListener(PreviewImageActivity_ViewBinding binding, PreviewImageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
