/*
 * Routes a click from a MyPlayBillActivity view to the activity's onClick, where the view id
 * selects the action. ButterKnife's base class ignores repeat taps that come in too quickly.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayBillConfirmClickListener extends DebouncingOnClickListener {
  final MyPlayBillActivity_ViewBinding binding;

  final MyPlayBillActivity activity;

  PlayBillConfirmClickListener(MyPlayBillActivity_ViewBinding binding, MyPlayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
