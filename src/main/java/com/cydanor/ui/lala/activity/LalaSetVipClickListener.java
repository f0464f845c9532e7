package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Created by the view binding; a debounced click calls onLaLaVipClicked, which takes no view
 * argument.
 */
class LalaSetVipClickListener extends DebouncingOnClickListener {
    final LalaSetActivity_ViewBinding binding;
    final LalaSetActivity target;

    LalaSetVipClickListener(LalaSetActivity_ViewBinding binding, LalaSetActivity lalaSetActivity) {
        this.binding = binding;
        this.target = lalaSetActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onLaLaVipClicked();
    }
}
