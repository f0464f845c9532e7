/*
 * Debounced ButterKnife click listener that passes the clicked view to
 * PartyRecordActivity.onClick, which chooses the action from the view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyRecordBindingClickListener extends DebouncingOnClickListener {

    final PartyRecordActivity_ViewBinding binding;

    final PartyRecordActivity activity;

    PartyRecordBindingClickListener(PartyRecordActivity_ViewBinding binding, PartyRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
