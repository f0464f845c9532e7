/*
 * Sends debounced clicks on a HelpActivity view to its no-argument onViewClicked. The tapped view
 * is not passed on.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpDebounceListener extends DebouncingOnClickListener {
final HelpActivity activity;
final HelpActivity_ViewBinding binding;
HelpDebounceListener(final HelpActivity_ViewBinding helpActivity_ViewBinding, final HelpActivity activity) {
this.binding = helpActivity_ViewBinding;
this.activity = activity;
}
@Override
public void doClick(final View view) {
// Since no view is passed, this listener fits a single bound view only.
this.activity.onViewClicked();
}
}
