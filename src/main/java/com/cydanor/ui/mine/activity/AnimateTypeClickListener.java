/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through (rapid repeats are
 * dropped) to EditPlayBillActivity.onViewClicked, along with the clicked view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimateTypeClickListener extends DebouncingOnClickListener {
  final EditPlayBillActivity_ViewBinding binding;
  final EditPlayBillActivity activity;

  AnimateTypeClickListener(EditPlayBillActivity_ViewBinding binding,
      EditPlayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
