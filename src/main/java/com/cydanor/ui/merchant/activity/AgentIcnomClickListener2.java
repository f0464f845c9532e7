/*
 * Forwards a click to AgentIcnomActivity.onViewClicked together with the clicked view. The Butter
 * Knife debouncing base class skips quick repeat clicks before doClick is reached.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentIcnomClickListener2 extends DebouncingOnClickListener {
  final AgentIcnomActivity_ViewBinding binding;

  final AgentIcnomActivity activity;

  AgentIcnomClickListener2(AgentIcnomActivity_ViewBinding binding, AgentIcnomActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
