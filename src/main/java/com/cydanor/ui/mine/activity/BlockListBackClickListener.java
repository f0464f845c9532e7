/*
 * Sends debounced clicks on the block list's back control to BlockListActivity.onBackClicked, not
 * to a shared onViewClicked handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlockListBackClickListener extends DebouncingOnClickListener {
  final BlockListActivity_ViewBinding binding;

  final BlockListActivity activity;

  BlockListBackClickListener(final BlockListActivity_ViewBinding binding,
      final BlockListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // Runs only after the debouncing base class accepts the click.
    this.activity.onBackClicked(view);
  }
}
