/*
 * Forwards debounced clicks to the window's onViewClick; ButterKnife's base class discards taps
 * that come too soon after the last accepted one.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreWindowClickListener3 extends DebouncingOnClickListener {

    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreWindowClickListener3(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }
}
