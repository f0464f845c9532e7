/*
 * Debounced click handler that passes the clicked view to ShareWindow.onViewClicked once the
 * debounce lets the click through.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWindowClickListenerThree2 extends DebouncingOnClickListener {
    ShareWindow_ViewBinding binding;
    ShareWindow window;

    ShareWindowClickListenerThree2(ShareWindow_ViewBinding binding, ShareWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
