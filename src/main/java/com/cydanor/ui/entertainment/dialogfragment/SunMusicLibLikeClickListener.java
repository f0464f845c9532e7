/*
 * Debounced click listener for SunMusicLibDialog that passes the tapped view to the dialog's
 * common onClick method.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SunMusicLibLikeClickListener extends DebouncingOnClickListener {
  final SunMusicLibDialog_ViewBinding binding;
  final SunMusicLibDialog dialog;

  SunMusicLibLikeClickListener(SunMusicLibDialog_ViewBinding binding, SunMusicLibDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps are filtered out before this is called.
    dialog.onClick(view);
  }
}
