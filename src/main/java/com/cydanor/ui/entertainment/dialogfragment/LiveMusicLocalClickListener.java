/*
 * Sends a debounced click into LiveMusicFragment.onViewClicked, the same method
 * LiveMusicBackClickListener calls, so that method must branch on the view it receives.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to LiveMusicFragment.onViewClicked with the view; DebouncingOnClickListener
 * drops rapid repeats.
 */
class LiveMusicLocalClickListener extends DebouncingOnClickListener {
  final LiveMusicFragment_ViewBinding binding;
  final LiveMusicFragment fragment;

  LiveMusicLocalClickListener(LiveMusicFragment_ViewBinding binding, LiveMusicFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment is dereferenced without a check, so it must be non-null.
    fragment.onViewClicked(view);
  }
}
