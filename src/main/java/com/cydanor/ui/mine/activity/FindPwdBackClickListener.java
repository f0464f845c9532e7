/*
 * Forwards debounced clicks on the back control of the find-password screen to
 * FindPwdActivity.onBackClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdBackClickListener extends DebouncingOnClickListener {
  final FindPwdActivity_ViewBinding binding;
  final FindPwdActivity activity;

  FindPwdBackClickListener(FindPwdActivity_ViewBinding findPwdActivity_ViewBinding, FindPwdActivity findPwdActivity) {
    this.binding = findPwdActivity_ViewBinding;
    this.activity = findPwdActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops a click that arrives before the previous click has finished.
    this.activity.onBackClicked(view);
  }
}
