/*
 * Passes debounced clicks on a RealNameNextStepActivity view to its onClick, together with the
 * tapped view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameNextStepDebounceListener extends DebouncingOnClickListener {
final RealNameNextStepActivity activity;
final RealNameNextStepActivity_ViewBinding binding;
RealNameNextStepDebounceListener(final RealNameNextStepActivity_ViewBinding realNameNextStepActivity_ViewBinding,
final RealNameNextStepActivity activity) {
this.binding = realNameNextStepActivity_ViewBinding;
this.activity = activity;
}
@Override
public void doClick(final View view) {
// onClick receives the view so it can branch on which view was tapped.
this.activity.onClick(view);
}
}
