/*
 * Routes a click on its bound view through ButterKnife's debouncing to
 * SongSearchActivity.onViewClicked, which decides by view id what happens; the binding is held but
 * not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards every accepted click to SongSearchActivity.onViewClicked.
 */
class SongSearchDeleteClickListener extends DebouncingOnClickListener {
  final SongSearchActivity_ViewBinding binding;
  final SongSearchActivity activity;

  SongSearchDeleteClickListener(SongSearchActivity_ViewBinding binding, SongSearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
