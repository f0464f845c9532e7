/*
 * Passes each click that ButterKnife's debounce lets through to EditWeekPartyActivity.onClick,
 * along with the tapped view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditWeekPartyBackClickListener extends DebouncingOnClickListener {
    final EditWeekPartyActivity_ViewBinding binding;
    final EditWeekPartyActivity target;

    EditWeekPartyBackClickListener(EditWeekPartyActivity_ViewBinding binding, EditWeekPartyActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The same onClick serves the other EditWeekParty listeners too.
        this.target.onClick(view);
    }
}
