/*
 * Debounced click listener that forwards the clicked view to WonderfulShareWindow.onViewClicked.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderfulShareWindowCircleClickListener extends DebouncingOnClickListener {
    final WonderfulShareWindow_ViewBinding binding;
    final WonderfulShareWindow window;
    WonderfulShareWindowCircleClickListener(WonderfulShareWindow_ViewBinding binding, WonderfulShareWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the window can tell which control was tapped.
        window.onViewClicked(view);
    }
}
