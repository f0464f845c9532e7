/*
 * Sends clicks on MyLibraryActivity's bound views to onViewClicked, and ButterKnife's debouncing
 * base lets only the first of two rapid taps through.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLibraryClickListener extends DebouncingOnClickListener {
  final MyLibraryActivity_ViewBinding binding;

  final MyLibraryActivity activity;

  MyLibraryClickListener(MyLibraryActivity_ViewBinding binding, MyLibraryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
