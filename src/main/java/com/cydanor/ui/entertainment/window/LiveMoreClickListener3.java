/*
 * Passes clicks on a further bound LiveMoreWindow view to onViewClick with the clicked view; the
 * debouncing base class drops clicks arriving in quick succession.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreClickListener3 extends DebouncingOnClickListener {
    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreClickListener3(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }

}
