/*
 * Debounced click handler that drops quick repeat taps and hands each accepted one, with the
 * tapped view, to the window's onViewClick to choose the action.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreWindowClickListener2 extends DebouncingOnClickListener {

    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreWindowClickListener2(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }
}
