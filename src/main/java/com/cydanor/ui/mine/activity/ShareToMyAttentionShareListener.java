package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on the share view of ShareToMyAttentionActivity to onShareClicked.
 */
class ShareToMyAttentionShareListener extends DebouncingOnClickListener {
final ShareToMyAttentionActivity activity;
final ShareToMyAttentionActivity_ViewBinding binding;
ShareToMyAttentionShareListener(final ShareToMyAttentionActivity_ViewBinding binding,
final ShareToMyAttentionActivity activity) {
this.binding = binding;
this.activity = activity;
}
@Override
public void doClick(final View view) {
// The tapped view is not passed on, because onShareClicked takes no arguments.
this.activity.onShareClicked();
}
}
