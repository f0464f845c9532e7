/*
 * Forwards clicks to the CustomPopupWindow's onClick through ButterKnife's debouncing base class,
 * which drops a click that arrives before the previous click's re-enable post has run.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WindowClickListener extends DebouncingOnClickListener {
    final CustomPopupWindow_ViewBinding binding;
    final CustomPopupWindow window;

    WindowClickListener(CustomPopupWindow_ViewBinding binding, CustomPopupWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        this.window.onClick(view);
    }
}
