/*
 * Debounced click handler that calls MineFragment.onMyRebateClicked with no arguments, unlike the
 * row listeners, which pass the clicked view on.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineRebateClickListener extends DebouncingOnClickListener {
  final MineFragment fragment;

  MineRebateClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMyRebateClicked();
  }

  final MineFragment_ViewBinding binding;
}
