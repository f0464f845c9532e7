/*
 * Routes a debounced click on the time-setting screen's cancel control to
 * LalaSetTimeAvtivity.onViewClicked, which acts on the view it gets.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetTimeCancelClickListener extends DebouncingOnClickListener {
    final LalaSetTimeAvtivity activity;
    final LalaSetTimeAvtivity_ViewBinding binding;


    SetTimeCancelClickListener(LalaSetTimeAvtivity_ViewBinding binding, LalaSetTimeAvtivity lalaSetTimeAvtivity) {
        this.binding = binding;
        this.activity = lalaSetTimeAvtivity;

    }

    @Override
    public void doClick(View v) {
        // Reached only by clicks the debounce lets through.
        activity.onViewClicked(v);
    }
}
