/*
 * Forwards debounced clicks from a second view bound for MyLibraryActivity to the same
 * onViewClicked handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLibraryActivityClickListener2 extends DebouncingOnClickListener {
  final MyLibraryActivity_ViewBinding binding;

  final MyLibraryActivity activity;

  MyLibraryActivityClickListener2(final MyLibraryActivity_ViewBinding binding,
      final MyLibraryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // Runs only for clicks the base class accepts.
    this.activity.onViewClicked(view);
  }
}
