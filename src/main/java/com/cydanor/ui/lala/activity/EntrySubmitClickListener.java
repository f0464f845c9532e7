/*
 * Forwards debounced clicks from its bound view to LaEntryActivity.onViewClicked, the handler
 * shared with EntryBackClickListener and EntryClickListener.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntrySubmitClickListener extends DebouncingOnClickListener {
  final LaEntryActivity_ViewBinding binding;
  final LaEntryActivity activity;

  EntrySubmitClickListener(LaEntryActivity_ViewBinding binding, LaEntryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
