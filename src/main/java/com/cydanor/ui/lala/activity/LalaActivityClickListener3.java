package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tapped view goes to LalaActivity.onViewClicked. Repeat clicks arriving before the next frame
 * are discarded.
 */
class LalaActivityClickListener3 extends DebouncingOnClickListener {
    final LalaActivity_ViewBinding binding;
    final LalaActivity activity;

    LalaActivityClickListener3(LalaActivity_ViewBinding binding, LalaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
