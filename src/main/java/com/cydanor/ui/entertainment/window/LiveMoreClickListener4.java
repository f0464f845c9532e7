/*
 * Sends clicks on one more bound LiveMoreWindow view to onViewClick with that view; like its
 * siblings, it drops rapid repeat clicks through DebouncingOnClickListener.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreClickListener4 extends DebouncingOnClickListener {
    final LiveMoreWindow_ViewBinding binding;
    final LiveMoreWindow window;

    LiveMoreClickListener4(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClick(view);
    }

}
