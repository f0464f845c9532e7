/*
 * Debounced click handler that passes each accepted click to SelectLibWindow.onViewClicked with
 * the clicked view, so rapid repeat taps are filtered out before the window sees them.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectLibWindowSysLibraryClickListener extends DebouncingOnClickListener {
    SelectLibWindow_ViewBinding binding;
    SelectLibWindow window;

    SelectLibWindowSysLibraryClickListener(SelectLibWindow_ViewBinding binding, SelectLibWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
