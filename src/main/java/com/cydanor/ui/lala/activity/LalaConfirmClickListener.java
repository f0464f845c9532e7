/*
 * Debounced click handler that passes each accepted click on a bound view to
 * LalaConfirmActivity.onViewClicked, so one activity method handles every wired view by checking
 * the view it receives.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaConfirmClickListener extends DebouncingOnClickListener {
    final LalaConfirmActivity_ViewBinding binding;
    final LalaConfirmActivity activity;

    LalaConfirmClickListener(LalaConfirmActivity_ViewBinding lalaConfirmActivity_ViewBinding, LalaConfirmActivity lalaConfirmActivity) {
        binding = lalaConfirmActivity_ViewBinding;
        activity = lalaConfirmActivity;
    }


    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
