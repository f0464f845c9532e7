/*
 * Debounced click listener holding a MusicOptionDialog and its binding; each click calls the
 * dialog's onPlayNextMusicClicked, without the clicked view.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicPlayNextClickListener extends DebouncingOnClickListener {
  final MusicOptionDialog_ViewBinding binding;

  final MusicOptionDialog dialog;

  MusicPlayNextClickListener(MusicOptionDialog_ViewBinding binding,
      MusicOptionDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onPlayNextMusicClicked();
  }
}
