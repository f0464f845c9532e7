/*
 * Forwards debounced clicks on the settings screen to SetActivity.onViewClicked, which chooses the
 * action from the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;
  final SetActivity activity;

  SetClickListener(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
    this.binding = setActivity_ViewBinding;
    this.activity = setActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops a click that arrives before the previous click has finished.
    this.activity.onViewClicked(view);
  }
}
