/*
 * Routes clicks from one ModifyNameActivity view to its onViewClicked after the debouncing base
 * has filtered them.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the clicked view unchanged to ModifyNameActivity.onViewClicked.
 */
class ModifyNameMoreClickListener extends DebouncingOnClickListener {
  final ModifyNameActivity_ViewBinding binding;
  final ModifyNameActivity activity;

  ModifyNameMoreClickListener(ModifyNameActivity_ViewBinding binding, ModifyNameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked receives the clicked view and must work out from it which control was tapped.
    activity.onViewClicked(view);
  }
}
