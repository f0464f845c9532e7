package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to MineFragment.onViewClicked, like the
 * other row listeners.
 */
class MineOrderMineClickListener extends DebouncingOnClickListener {
  final MineFragment fragment;

  MineOrderMineClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }

  final MineFragment_ViewBinding binding;
}
