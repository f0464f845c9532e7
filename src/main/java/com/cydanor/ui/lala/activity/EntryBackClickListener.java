/*
 * Forwards debounced clicks from its bound view to LaEntryActivity.onViewClicked, passing the
 * clicked view along to that shared handler.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntryBackClickListener extends DebouncingOnClickListener {
  final LaEntryActivity_ViewBinding binding;
  final LaEntryActivity activity;

  EntryBackClickListener(LaEntryActivity_ViewBinding binding, LaEntryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
