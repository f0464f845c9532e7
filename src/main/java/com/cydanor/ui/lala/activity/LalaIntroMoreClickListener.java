/*
 * Routes debounced taps to LalaIntroActivity.onViewClicked. The activity reference is fixed at
 * construction, and the base class drops clicks until its posted runnable re-enables them after
 * each accepted one.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaIntroMoreClickListener extends DebouncingOnClickListener {
    final LalaIntroActivity_ViewBinding binding;
    final LalaIntroActivity target;

    LalaIntroMoreClickListener(LalaIntroActivity_ViewBinding binding, LalaIntroActivity lalaIntroActivity) {
        this.binding = binding;
        this.target = lalaIntroActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
