/*
 * Debounced click handler built for ContactServiceActivity's view binding; every accepted click
 * passes the clicked view to onViewClicked, which branches on that view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactServiceClickListener extends DebouncingOnClickListener {
    final ContactServiceActivity activity;
    final ContactServiceActivity_ViewBinding binding;

    ContactServiceClickListener(ContactServiceActivity_ViewBinding binding, ContactServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
