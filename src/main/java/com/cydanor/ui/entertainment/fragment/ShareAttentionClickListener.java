/*
 * A ButterKnife debouncing click listener: DebouncingOnClickListener drops rapid repeat clicks and
 * then calls doClick. doClick calls ShareAttentionFragment.onViewClicked with no arguments,
 * whichever view was tapped.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAttentionClickListener extends DebouncingOnClickListener {
  final ShareAttentionFragment_ViewBinding binding;
  final ShareAttentionFragment fragment;

  ShareAttentionClickListener(ShareAttentionFragment_ViewBinding binding, ShareAttentionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked();
  }
}
