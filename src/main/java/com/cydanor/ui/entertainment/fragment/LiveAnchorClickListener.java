/*
 * Routes debounced clicks from the views wired up by LiveAnchorFragment_ViewBinding to the
 * fragment's onViewClicked, passing the clicked view so the fragment can tell which control fired.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveAnchorClickListener extends DebouncingOnClickListener {
  final LiveAnchorFragment_ViewBinding binding;
  final LiveAnchorFragment fragment;

  LiveAnchorClickListener(LiveAnchorFragment_ViewBinding binding, LiveAnchorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
