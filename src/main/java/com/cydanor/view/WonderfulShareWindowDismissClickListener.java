/*
 * Debounced click listener that forwards the clicked view to WonderfulShareWindow.onViewClicked.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderfulShareWindowDismissClickListener extends DebouncingOnClickListener {
    final WonderfulShareWindow_ViewBinding binding;
    final WonderfulShareWindow window;
    WonderfulShareWindowDismissClickListener(WonderfulShareWindow_ViewBinding binding, WonderfulShareWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so one window method can handle this control and its
        // siblings.
        window.onViewClicked(view);
    }
}
