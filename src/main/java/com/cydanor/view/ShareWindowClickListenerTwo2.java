/*
 * Debounced click handler that sends the clicked view on to ShareWindow.onViewClicked for each
 * click that gets past the debounce.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWindowClickListenerTwo2 extends DebouncingOnClickListener {
    ShareWindow_ViewBinding binding;
    ShareWindow window;

    ShareWindowClickListenerTwo2(ShareWindow_ViewBinding binding, ShareWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
