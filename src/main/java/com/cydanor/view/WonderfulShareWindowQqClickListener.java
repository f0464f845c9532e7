/*
 * Butter Knife debounced click listener that passes the clicked view straight to the window's
 * onViewClicked, with the binding held alongside the window.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderfulShareWindowQqClickListener extends DebouncingOnClickListener {
    final WonderfulShareWindow_ViewBinding binding;
    final WonderfulShareWindow window;
    WonderfulShareWindowQqClickListener(WonderfulShareWindow_ViewBinding binding, WonderfulShareWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
