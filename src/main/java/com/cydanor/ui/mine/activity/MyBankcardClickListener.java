/*
 * Debounced click listener that hands the clicked view on to the bank card activity's
 * onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankcardClickListener extends DebouncingOnClickListener {
  final MyBankcardActivity_ViewBinding binding;
  final MyBankcardActivity activity;

  MyBankcardClickListener(MyBankcardActivity_ViewBinding binding, MyBankcardActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view is passed through unchanged; DebouncingOnClickListener lets only the first of several
   * rapid taps reach here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
