/*
 * Forwards debounced clicks to ChatActivity.onViewClicked with the clicked view. Taps made before
 * the base class re-enables clicks through its posted runnable are ignored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatBackClickListener extends DebouncingOnClickListener {
    final ChatActivity activity;
    final ChatActivity_ViewBinding binding;

    ChatBackClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
