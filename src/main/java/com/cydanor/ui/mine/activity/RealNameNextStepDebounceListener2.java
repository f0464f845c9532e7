/*
 * One of several debounced click bridges for RealNameNextStepActivity. It forwards to the same
 * onClick, which then tells the views apart by the view passed in.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameNextStepDebounceListener2 extends DebouncingOnClickListener {
    final RealNameNextStepActivity activity;
    final RealNameNextStepActivity_ViewBinding binding;
    RealNameNextStepDebounceListener2(final RealNameNextStepActivity_ViewBinding realNameNextStepActivity_ViewBinding, final RealNameNextStepActivity activity) {
        super();
        this.binding = realNameNextStepActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // Because every bridge calls the same onClick, the passed view is what separates them.
        this.activity.onClick(view);
    }
}
