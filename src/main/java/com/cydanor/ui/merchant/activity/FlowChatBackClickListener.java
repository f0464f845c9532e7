/*
 * Hands accepted clicks to AgentApplyFlowChatActivity.onClick with the clicked view. The
 * debouncing base turns clicks off on each tap and back on through a posted runnable, so repeated
 * taps act once.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlowChatBackClickListener extends DebouncingOnClickListener {
  final AgentApplyFlowChatActivity_ViewBinding binding;
  final AgentApplyFlowChatActivity activity;

  FlowChatBackClickListener(AgentApplyFlowChatActivity_ViewBinding binding,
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
