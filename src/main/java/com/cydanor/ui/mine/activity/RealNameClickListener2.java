/*
 * Listener used by RealNameActivity_ViewBinding: once Butter Knife's debounce lets a click
 * through, the clicked view itself is passed to RealNameActivity.onClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameClickListener2 extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity activity;

    RealNameClickListener2(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        activity.onClick(source);
    }
}
