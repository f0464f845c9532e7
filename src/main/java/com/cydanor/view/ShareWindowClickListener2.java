/*
 * Debounced click handler that forwards each click it accepts to ShareWindow.onViewClicked, along
 * with the clicked view.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWindowClickListener2  extends DebouncingOnClickListener {
    ShareWindow_ViewBinding binding;
    ShareWindow window;

    ShareWindowClickListener2(ShareWindow_ViewBinding binding, ShareWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
