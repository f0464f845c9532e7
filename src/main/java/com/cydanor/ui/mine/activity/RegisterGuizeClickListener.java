/*
 * Passes a debounced RegisterActivity click to onClick along with its view;
 * RegisterDetermineClickListener calls the same method, so it must tell the two apart.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterGuizeClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterGuizeClickListener(final RegisterActivity_ViewBinding registeractivity_viewbinding, final RegisterActivity holder) {
        this.binding = registeractivity_viewbinding;
        this.activity = holder;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
