/*
 * Sends a debounced click to RegisterActivity.onClick with the clicked view, the handler
 * RegisterGuizeClickListener also uses, so onClick must branch on the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterDetermineClickListener extends DebouncingOnClickListener {

    final RegisterActivity activity;
    final RegisterActivity_ViewBinding binding;

    RegisterDetermineClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
