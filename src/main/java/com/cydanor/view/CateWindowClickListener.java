/*
 * Debounced click handler that sends each click it accepts to CateWindow.onViewClicked, along with
 * the clicked view.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CateWindowClickListener extends DebouncingOnClickListener {
    CateWindow_ViewBinding binding;
    CateWindow window;

    CateWindowClickListener(CateWindow_ViewBinding binding, CateWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
