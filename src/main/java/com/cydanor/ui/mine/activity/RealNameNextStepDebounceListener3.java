/*
 * Sends each debounced click on its bound RealNameNextStepActivity view to the activity's shared
 * onClick handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameNextStepDebounceListener3 extends DebouncingOnClickListener {
final RealNameNextStepActivity activity;
final RealNameNextStepActivity_ViewBinding binding;
RealNameNextStepDebounceListener3(final RealNameNextStepActivity_ViewBinding realNameNextStepActivity_ViewBinding,
final RealNameNextStepActivity activity) {
this.binding = realNameNextStepActivity_ViewBinding;
this.activity = activity;
}
@Override
public void doClick(final View view) {
// The tapped view goes through unchanged, so onClick can see which view fired.
this.activity.onClick(view);
}
}
