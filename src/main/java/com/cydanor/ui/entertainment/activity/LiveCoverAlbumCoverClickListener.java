/*
 * Sends debounced clicks on the bound view to the cover album screen's shared onClick, which tells
 * views apart by the view passed in.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCoverAlbumCoverClickListener extends DebouncingOnClickListener {
  final LiveCoverAlbumActivity_ViewBinding binding;

  final LiveCoverAlbumActivity activity;

  LiveCoverAlbumCoverClickListener(LiveCoverAlbumActivity_ViewBinding binding,
      LiveCoverAlbumActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
