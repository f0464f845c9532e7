/*
 * Forwards debounced clicks on the my-image screen to MyImageActivity.onViewClicked, which chooses
 * the action from the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyImageClickListener extends DebouncingOnClickListener {
  final MyImageActivity_ViewBinding binding;
  final MyImageActivity activity;

  MyImageClickListener(MyImageActivity_ViewBinding myImageActivity_ViewBinding, MyImageActivity myImageActivity) {
    this.binding = myImageActivity_ViewBinding;
    this.activity = myImageActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops a click that arrives before the previous click has finished.
    this.activity.onViewClicked(view);
  }
}
