/*
 * Forwards debounced clicks from a view wired by AnSetActivity_ViewBinding to
 * AnSetActivity.onViewClicked, so ButterKnife lets quick repeat taps through only once.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnSetClickListener4 extends DebouncingOnClickListener {
    final AnSetActivity activity;
    final AnSetActivity_ViewBinding binding;

    AnSetClickListener4(AnSetActivity_ViewBinding binding, AnSetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
