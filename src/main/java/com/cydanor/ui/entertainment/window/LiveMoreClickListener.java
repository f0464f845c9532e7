/*
 * Forwards clicks on a bound LiveMoreWindow view to its onViewClick with the clicked view; as a
 * DebouncingOnClickListener, it drops repeated clicks that arrive in quick succession.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreClickListener extends DebouncingOnClickListener {
    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreClickListener(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }

}
