/*
 * Forwards clicks to ReserveActivity.onViewClicked with the clicked view. Taps arriving before
 * DebouncingOnClickListener re-enables clicks through its posted runnable are ignored.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveBackClickListener extends DebouncingOnClickListener {
  final ReserveActivity_ViewBinding binding;

  final ReserveActivity activity;

  ReserveBackClickListener(ReserveActivity_ViewBinding binding, ReserveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
