/*
 * Passes a click from a MyBankcardActivity view to the activity's onViewClicked, where the view id
 * picks the branch. ButterKnife's debouncing base class discards taps that come too close
 * together.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankcardConfirmClickListener extends DebouncingOnClickListener {
  final MyBankcardActivity_ViewBinding binding;

  final MyBankcardActivity activity;

  BankcardConfirmClickListener(MyBankcardActivity_ViewBinding binding, MyBankcardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
