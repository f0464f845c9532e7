/*
 * Debounced click handler that forwards each click it lets through to
 * SelectRedWindow.onViewClicked, passing the clicked view, so rapid repeat taps are dropped.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRedWindowExclusiveClickListener extends DebouncingOnClickListener {
    SelectRedWindow_ViewBinding binding;
    SelectRedWindow window;

    SelectRedWindowExclusiveClickListener(SelectRedWindow_ViewBinding binding, SelectRedWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
