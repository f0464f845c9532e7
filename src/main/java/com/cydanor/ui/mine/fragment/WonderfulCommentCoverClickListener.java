/*
 * Forwards each click to WonderfulCommentFragment.onViewClicked, after ButterKnife's
 * DebouncingOnClickListener collapses rapid repeat clicks into one.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderfulCommentCoverClickListener extends DebouncingOnClickListener {
  final WonderfulCommentFragment fragment;

  WonderfulCommentCoverClickListener(WonderfulCommentFragment_ViewBinding binding, WonderfulCommentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so this listener serves only this one handler.
    fragment.onViewClicked();
  }

  final WonderfulCommentFragment_ViewBinding binding;
}
