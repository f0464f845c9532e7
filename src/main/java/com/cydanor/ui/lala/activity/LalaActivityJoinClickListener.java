/*
 * Forwards debounced clicks to LalaActivity.onViewClicked and passes the view through unchanged.
 * Taps arriving before the base class re-enables clicks never reach the activity.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaActivityJoinClickListener extends DebouncingOnClickListener {
    final LalaActivity_ViewBinding binding;
    final LalaActivity activity;

    LalaActivityJoinClickListener(LalaActivity_ViewBinding binding, LalaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
