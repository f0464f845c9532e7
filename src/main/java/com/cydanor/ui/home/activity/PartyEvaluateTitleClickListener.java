/*
 * Debounced click handler bound to the evaluate screen's title area. Like
 * PartyEvaluateClickListener, it passes every click on to the activity's onViewClicked.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyEvaluateTitleClickListener extends DebouncingOnClickListener {

    final PartyEvaluateActivity_ViewBinding binding;
    final PartyEvaluateActivity activity;

    PartyEvaluateTitleClickListener(PartyEvaluateActivity_ViewBinding binding, PartyEvaluateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);

    }
}
