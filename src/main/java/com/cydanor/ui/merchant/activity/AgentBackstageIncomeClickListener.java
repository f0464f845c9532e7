/*
 * Routes a click on yet another AgentBackstageActivity view into onViewClicked, holding the
 * binding and activity from its constructor.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as AgentBackstageClickListener, for a fourth bound view, into onViewClicked.
 */
class AgentBackstageIncomeClickListener extends DebouncingOnClickListener {
  final AgentBackstageActivity_ViewBinding binding;

  final AgentBackstageActivity activity;

  AgentBackstageIncomeClickListener(AgentBackstageActivity_ViewBinding binding,
      AgentBackstageActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the base class admits; onViewClicked receives the tapped view and must
    // branch on it.
    activity.onViewClicked(view);
  }
}
