/*
 * Forwards debounced clicks from the song list binding to LiveSonglistFragment.onViewClicked,
 * which takes no view, so any view this listener is attached to triggers the same action.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSonglistClickListener extends DebouncingOnClickListener {
  final LiveSonglistFragment_ViewBinding binding;
  final LiveSonglistFragment fragment;

  LiveSonglistClickListener(LiveSonglistFragment_ViewBinding binding,
      LiveSonglistFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.onViewClicked();
  }
}
