/*
 * Debounced click listener whose only work is passing the clicked view to the window's
 * onViewClick; repeat taps in quick succession are dropped first.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreWindowClickListener4 extends DebouncingOnClickListener {

    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreWindowClickListener4(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }
}
