/*
 * Debounced click listener that forwards clicks on a second bound view of the party manager screen
 * to the activity.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyManagerClickListenerB extends DebouncingOnClickListener {
    final PartyManagerActivity_ViewBinding binding;
    final PartyManagerActivity activity;

    PartyManagerClickListenerB(PartyManagerActivity_ViewBinding binding, PartyManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A repeat tap that arrives before clicks are re-enabled never reaches onClick.
        activity.onClick(view);
    }
}
