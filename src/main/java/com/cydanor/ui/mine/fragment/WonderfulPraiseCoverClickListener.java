/*
 * Forwards each click to WonderfulPraiseFragment.onViewClicked, after ButterKnife's
 * DebouncingOnClickListener collapses rapid repeat clicks into one.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderfulPraiseCoverClickListener extends DebouncingOnClickListener {
  final WonderfulPraiseFragment fragment;

  WonderfulPraiseCoverClickListener(WonderfulPraiseFragment_ViewBinding binding, WonderfulPraiseFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so this listener serves only this one handler.
    fragment.onViewClicked();
  }

  final WonderfulPraiseFragment_ViewBinding binding;
}
