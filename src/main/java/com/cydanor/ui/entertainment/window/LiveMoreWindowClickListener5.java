/*
 * Hands each click that passes ButterKnife's debounce check to the window's onViewClick with the
 * clicked view, so one method in the window handles every button.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreWindowClickListener5 extends DebouncingOnClickListener {

    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreWindowClickListener5(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }

}
