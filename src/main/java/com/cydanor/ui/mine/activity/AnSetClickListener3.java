/*
 * A debounced click listener that hands each accepted click on a bound view to the activity's
 * onViewClicked, holding the view binding and activity it was built with.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnSetClickListener3 extends DebouncingOnClickListener {
  final AnSetActivity_ViewBinding binding;
  final AnSetActivity activity;

  AnSetClickListener3(AnSetActivity_ViewBinding binding, AnSetActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
        activity.onViewClicked(view);
      }
}
