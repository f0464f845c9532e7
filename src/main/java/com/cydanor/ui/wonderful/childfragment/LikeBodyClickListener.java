/*
 * Forwards taps on the rl_body view to LikeFragment.onViewClicked. DebouncingOnClickListener drops
 * clicks that arrive too soon after the previous one.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LikeBodyClickListener extends DebouncingOnClickListener {
  final LikeFragment_ViewBinding binding;

  final LikeFragment fragment;

  LikeBodyClickListener(LikeFragment_ViewBinding binding, LikeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
