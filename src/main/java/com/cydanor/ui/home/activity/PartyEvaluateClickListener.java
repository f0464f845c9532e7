/*
 * Debounced click handler for the party evaluate screen that passes every click on to the
 * activity's onViewClicked, which branches on the view's id.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyEvaluateClickListener extends DebouncingOnClickListener {
    final PartyEvaluateActivity_ViewBinding binding;
    final PartyEvaluateActivity activity;

    PartyEvaluateClickListener(PartyEvaluateActivity_ViewBinding binding, PartyEvaluateActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
