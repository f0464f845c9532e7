/*
 * Routes a click on one AgentBackstageActivity view into onViewClicked, holding the binding and
 * activity given at construction.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the tapped view to AgentBackstageActivity.onViewClicked.
 */
class AgentBackstageConvertClickListener extends DebouncingOnClickListener {
  final AgentBackstageActivity_ViewBinding binding;
  final AgentBackstageActivity activity;

  AgentBackstageConvertClickListener(AgentBackstageActivity_ViewBinding binding,
      AgentBackstageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The view argument is forwarded unchanged, so onViewClicked must decide by the view which
    // action to take.
    activity.onViewClicked(v);
  }
}
