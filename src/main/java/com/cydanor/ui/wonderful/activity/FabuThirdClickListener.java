/*
 * Passes each debounced click to FabuWondefulActivity.onViewClicked along with its view, so a
 * single activity method serves every control that uses this listener.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuThirdClickListener extends DebouncingOnClickListener {

    final FabuWondefulActivity_ViewBinding binding;
    final FabuWondefulActivity activity;


    FabuThirdClickListener(FabuWondefulActivity_ViewBinding binding, FabuWondefulActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
