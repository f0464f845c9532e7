/*
 * Forwards a debounced click on a MyBankcardActivity view to its onViewClicked, which chooses the
 * action by view id. Repeat taps arriving before clicks are re-enabled are dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankcardBackClickListener extends DebouncingOnClickListener {
  final MyBankcardActivity_ViewBinding binding;

  final MyBankcardActivity activity;

  BankcardBackClickListener(MyBankcardActivity_ViewBinding binding, MyBankcardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
