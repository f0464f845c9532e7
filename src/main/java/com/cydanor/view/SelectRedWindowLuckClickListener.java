/*
 * Debounced click handler that relays accepted clicks, with the clicked view, to
 * SelectRedWindow.onViewClicked; rapid repeat taps are dropped first.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRedWindowLuckClickListener extends DebouncingOnClickListener {
    SelectRedWindow_ViewBinding binding;
    SelectRedWindow window;

    SelectRedWindowLuckClickListener(SelectRedWindow_ViewBinding binding, SelectRedWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
