package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base drops clicks that arrive before the next main-loop pass, so a
 * double tap calls onViewClicked once.
 */
class ShareAttentionClickListener extends DebouncingOnClickListener {
  final ShareAttentionFragment_ViewBinding binding;
  final ShareAttentionFragment fragment;

  ShareAttentionClickListener(ShareAttentionFragment_ViewBinding paramShareAttentionFragment_ViewBinding, ShareAttentionFragment paramShareAttentionFragment) {
    this.binding = paramShareAttentionFragment_ViewBinding;
    this.fragment = paramShareAttentionFragment;
  }

  @Override
  public void doClick(View paramView) {
    this.fragment.onViewClicked();
  }
}
