/*
 * Sends each click that the ButterKnife debouncing base lets through to
 * MyVideoActivity.onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyVideoCoverClickListener extends DebouncingOnClickListener {
  final MyVideoActivity_ViewBinding binding;
  final MyVideoActivity activity;

  MyVideoCoverClickListener(MyVideoActivity_ViewBinding myVideoActivity_ViewBinding, MyVideoActivity myVideoActivity) {
    this.binding = myVideoActivity_ViewBinding;
    this.activity = myVideoActivity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes on unchanged so onViewClicked can tell which control it came from.
    this.activity.onViewClicked(view);
  }
}
