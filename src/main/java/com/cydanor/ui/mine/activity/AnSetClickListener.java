/*
 * Forwards each click that passes ButterKnife's debouncing to AnSetActivity.onViewClicked, which
 * picks its action from the clicked view's id; the binding is kept next to the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnSetClickListener extends DebouncingOnClickListener {
  final AnSetActivity_ViewBinding binding;

  final AnSetActivity activity;

  AnSetClickListener(AnSetActivity_ViewBinding binding, AnSetActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
