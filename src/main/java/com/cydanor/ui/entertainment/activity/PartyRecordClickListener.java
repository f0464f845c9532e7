/*
 * Debounced ButterKnife click listener that forwards the clicked view to
 * PartyRecordActivity.onClick, where the view decides the action.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyRecordClickListener extends DebouncingOnClickListener {

    final PartyRecordActivity_ViewBinding binding;

    final PartyRecordActivity activity;

    PartyRecordClickListener(PartyRecordActivity_ViewBinding binding, PartyRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
