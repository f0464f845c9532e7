/*
 * Passes debounced clicks from LalaCategoryActivity's views to its onViewClicked method.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaCategoryClickListener extends DebouncingOnClickListener {
  final LalaCategoryActivity_ViewBinding binding;

  final LalaCategoryActivity activity;

  LalaCategoryClickListener(LalaCategoryActivity_ViewBinding binding,
      LalaCategoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded as-is; repeat clicks are filtered by DebouncingOnClickListener before
    // doClick runs.
    activity.onViewClicked(view);
  }
}
