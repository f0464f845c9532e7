/*
 * Debounced click listener holding the SunMusicLibDialog binding and its dialog; each click that
 * gets through the debounce is forwarded with its view to SunMusicLibDialog.onClick.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SongQueueClick extends DebouncingOnClickListener {
  final SunMusicLibDialog_ViewBinding binding;

  final SunMusicLibDialog dialog;

  SongQueueClick(SunMusicLibDialog_ViewBinding binding, SunMusicLibDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
