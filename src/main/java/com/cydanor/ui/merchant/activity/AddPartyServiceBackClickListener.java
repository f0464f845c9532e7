/*
 * Sends clicks on its view to AddPartyServiceActivity.onClick. DebouncingOnClickListener runs
 * doClick only while clicks are enabled and restores them afterwards from a posted runnable, so
 * rapid taps act once.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPartyServiceBackClickListener extends DebouncingOnClickListener {
    final AddPartyServiceActivity_ViewBinding binding;
    final AddPartyServiceActivity target;

    AddPartyServiceBackClickListener(AddPartyServiceActivity_ViewBinding binding, AddPartyServiceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
