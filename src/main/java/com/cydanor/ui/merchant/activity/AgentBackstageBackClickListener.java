/*
 * Hands clicks from one of AgentBackstageActivity's bound views to its onViewClicked, holding the
 * binding and activity passed to its constructor.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as AgentBackstageClickListener, for another bound view; both end in
 * onViewClicked.
 */
class AgentBackstageBackClickListener extends DebouncingOnClickListener {
  final AgentBackstageActivity_ViewBinding binding;

  final AgentBackstageActivity activity;

  AgentBackstageBackClickListener(AgentBackstageActivity_ViewBinding binding,
      AgentBackstageActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view itself is passed on, so onViewClicked can branch on which view it received.
    activity.onViewClicked(view);
  }
}
