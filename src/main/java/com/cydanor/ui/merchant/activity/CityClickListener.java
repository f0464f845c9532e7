/*
 * Passes clicks on its view to AgentApplyActivity.onViewClicked. DebouncingOnClickListener ignores
 * taps that arrive before clicks are re-enabled, so a quick second tap is dropped.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {
    final AgentApplyActivity_ViewBinding binding;
    final AgentApplyActivity activity;

    CityClickListener(AgentApplyActivity_ViewBinding binding, AgentApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
