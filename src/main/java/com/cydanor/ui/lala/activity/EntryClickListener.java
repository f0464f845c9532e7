/*
 * Forwards debounced clicks from its bound view to LaEntryActivity.onViewClicked, passing the view
 * so one handler serves several controls.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntryClickListener extends DebouncingOnClickListener {
  final LaEntryActivity_ViewBinding binding;
  final LaEntryActivity activity;

  EntryClickListener(LaEntryActivity_ViewBinding binding, LaEntryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
