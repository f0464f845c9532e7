/*
 * Click listener that passes each click let through by ButterKnife's debouncing base class to
 * MyMusicActivity.onViewClicked, along with the clicked view; the binding is only stored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMusicClickListener2 extends DebouncingOnClickListener {
  final MyMusicActivity_ViewBinding binding;

  final MyMusicActivity activity;

  MyMusicClickListener2(MyMusicActivity_ViewBinding binding, MyMusicActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
