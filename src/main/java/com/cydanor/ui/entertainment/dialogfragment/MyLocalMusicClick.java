/*
 * Debounced click listener holding the MyLocalMusicDialog binding and its dialog; each click that
 * gets through the debounce is sent with its view to MyLocalMusicDialog.onViewClicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLocalMusicClick extends DebouncingOnClickListener {
  final MyLocalMusicDialog_ViewBinding binding;

  final MyLocalMusicDialog dialog;

  MyLocalMusicClick(MyLocalMusicDialog_ViewBinding binding, MyLocalMusicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
