/*
 * Hands a click to AgentIcnomEquipActivity.onViewClicked, which decides the action from the
 * clicked view. The ButterKnife debouncing base ignores a further click that arrives before the
 * first one has been dispatched.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentIcnomEquipClickListener extends DebouncingOnClickListener {
  final AgentIcnomEquipActivity_ViewBinding binding;
  final AgentIcnomEquipActivity activity;

  AgentIcnomEquipClickListener(AgentIcnomEquipActivity_ViewBinding binding,
      AgentIcnomEquipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
