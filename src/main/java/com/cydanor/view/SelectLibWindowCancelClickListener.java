/*
 * Debounced click listener that hands the clicked view, unchanged, to
 * SelectLibWindow.onViewClicked, keeping the binding and window it was built with.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced click handler for SelectLibWindow, passing the clicked view on.
 */
class SelectLibWindowCancelClickListener extends DebouncingOnClickListener {
    SelectLibWindow_ViewBinding binding;
    SelectLibWindow window;

    SelectLibWindowCancelClickListener(SelectLibWindow_ViewBinding binding, SelectLibWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on as received, so one window method can serve every control wired
        // this way.
        window.onViewClicked(view);
    }
}
