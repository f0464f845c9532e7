/*
 * Routes debounced clicks to ChangePassActivity.onViewClicked, the same handler
 * ChangePassClickListener calls, so the activity must tell the two apart by the view it receives.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePassConfirmClickListener extends DebouncingOnClickListener {
    final ChangePassActivity_ViewBinding binding;
    final ChangePassActivity activity;

    ChangePassConfirmClickListener(ChangePassActivity_ViewBinding binding, ChangePassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
