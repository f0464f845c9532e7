/*
 * Forwards each click that Butter Knife's debouncing filter lets through to the window's
 * onViewClicked, keeping the view binding alongside.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
    final DeleteWindow_ViewBinding binding;
    final DeleteWindow window;

    DeleteClickListener(DeleteWindow_ViewBinding binding, DeleteWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onViewClicked(view);
    }
}
