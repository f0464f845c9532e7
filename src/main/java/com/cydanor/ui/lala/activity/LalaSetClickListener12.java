/*
 * Forwards a click on a bound LalaSetActivity view to onViewClicked and passes the view, so that
 * method can tell which one fired. The debouncing base drops rapid repeat clicks.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaSetClickListener12 extends DebouncingOnClickListener {
    final LalaSetActivity_ViewBinding binding;
    final LalaSetActivity target;

    LalaSetClickListener12(LalaSetActivity_ViewBinding binding, LalaSetActivity lalaSetActivity) {
        this.binding = binding;
        this.target = lalaSetActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
