/*
 * Forwards clicks the same way as ShouhouBindingClickListener, so a debounced click on a view
 * bound with either class reaches the same onClick handler, which receives the clicked view.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShouhouBindingClickListenerAlt extends DebouncingOnClickListener {
    final ShouhouActivity_ViewBinding binding;
    final ShouhouActivity activity;

    ShouhouBindingClickListenerAlt(ShouhouActivity_ViewBinding shouhouActivity_viewBinding, ShouhouActivity shouhouActivity) {
        binding = shouhouActivity_viewBinding;
        activity = shouhouActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
