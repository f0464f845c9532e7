/*
 * ButterKnife's debouncing listener ignores rapid repeat clicks; each accepted click passes the
 * clicked view to the window's onViewClick, which decides the action from that view.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreWindowClickListener1 extends DebouncingOnClickListener {

    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreWindowClickListener1(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }
}
