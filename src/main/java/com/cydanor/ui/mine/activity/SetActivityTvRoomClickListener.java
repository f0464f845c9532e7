/*
 * Forwards a debounced click to SetActivity.onViewClicked with the view. It shares that handler
 * with the contact-service listener, so the view decides the action.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetActivityTvRoomClickListener extends DebouncingOnClickListener {
    final SetActivity_ViewBinding binding;
    final SetActivity activity;

    SetActivityTvRoomClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
