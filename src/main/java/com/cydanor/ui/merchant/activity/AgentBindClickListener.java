/*
 * Debounced click handler for the agent-binding screen: each click that gets through is handed to
 * the activity's onViewClicked along with the view that was clicked.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentBindClickListener extends DebouncingOnClickListener {
  final AgentBindActivity_ViewBinding mBinding;

  final AgentBindActivity mActivity;

  AgentBindClickListener(AgentBindActivity_ViewBinding binding, AgentBindActivity activity) {
    mBinding = binding;
    mActivity = activity;
  }

  @Override
  public void doClick(View v) {
    mActivity.onViewClicked(v);
  }
}
