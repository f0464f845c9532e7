/*
 * Debounced click handler that passes each click on a bound view to the reward fragment's
 * onViewClicked with that view; the view binding it holds is never read here.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaRewardConfirmButtonClickListener extends DebouncingOnClickListener {
  final LalaRewardFragment_ViewBinding binding;

  final LalaRewardFragment fragment;

  LalaRewardConfirmButtonClickListener(LalaRewardFragment_ViewBinding binding, LalaRewardFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
