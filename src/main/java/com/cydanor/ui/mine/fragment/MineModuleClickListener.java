package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to MineFragment.onViewClicked, like the
 * other row listeners.
 */
class MineModuleClickListener extends DebouncingOnClickListener {
  final MineFragment fragment;

  MineModuleClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }

  final MineFragment_ViewBinding binding;
}
