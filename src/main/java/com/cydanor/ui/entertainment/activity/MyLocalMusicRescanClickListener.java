/*
 * Holds the MyLocalMusicActivity_ViewBinding and the activity as target; the debouncing base class
 * drops repeat taps and passes the rest to doClick, which calls target.onViewClicked with the
 * tapped view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound MyLocalMusicActivity's onViewClicked.
 */
class MyLocalMusicRescanClickListener extends DebouncingOnClickListener {
  final MyLocalMusicActivity_ViewBinding binding;

  final MyLocalMusicActivity target;

  MyLocalMusicRescanClickListener(MyLocalMusicActivity_ViewBinding binding, MyLocalMusicActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
