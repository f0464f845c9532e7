/*
 * Passes each click on a bound view to the activity's onViewClicked, once the ButterKnife
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentBackstageClickListener extends DebouncingOnClickListener {
  final AgentBackstageActivity_ViewBinding binding;

  final AgentBackstageActivity activity;

  AgentBackstageClickListener(AgentBackstageActivity_ViewBinding binding,
      AgentBackstageActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
