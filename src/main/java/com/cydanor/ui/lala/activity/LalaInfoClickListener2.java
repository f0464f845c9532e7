/*
 * Forwards a click on a bound LalaInfoActivity view to onViewClicked and passes the view, so that
 * method can tell which one fired. The debouncing base drops rapid repeat clicks.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaInfoClickListener2 extends DebouncingOnClickListener {
    final LalaInfoActivity_ViewBinding binding;
    final LalaInfoActivity target;

    LalaInfoClickListener2(LalaInfoActivity_ViewBinding binding, LalaInfoActivity lalaInfoActivity) {
        this.binding = binding;
        this.target = lalaInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
