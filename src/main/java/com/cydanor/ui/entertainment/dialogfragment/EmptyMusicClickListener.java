/*
 * Debounced click listener holding a MusicOptionDialog and its binding; a click calls the dialog's
 * onEmptyClicked, ignoring which view was clicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmptyMusicClickListener extends DebouncingOnClickListener {
  final MusicOptionDialog_ViewBinding binding;

  final MusicOptionDialog dialog;

  EmptyMusicClickListener(MusicOptionDialog_ViewBinding binding,
      MusicOptionDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onEmptyClicked();
  }
}
