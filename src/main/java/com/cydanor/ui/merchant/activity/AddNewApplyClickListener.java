/*
 * Forwards clicks on its view to AgentApplyFlowChatActivity.onClick with the clicked view.
 * DebouncingOnClickListener skips taps that arrive before its posted re-enable runs, so a double
 * tap reaches the activity once.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewApplyClickListener extends DebouncingOnClickListener {
  final AgentApplyFlowChatActivity_ViewBinding binding;
  final AgentApplyFlowChatActivity activity;

  AddNewApplyClickListener(AgentApplyFlowChatActivity_ViewBinding binding,
      AgentApplyFlowChatActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
