/*
 * Debounced click handler that hands the clicked view to ModifyProfessionActivity.onViewClicked,
 * which can branch on that view; DebouncingOnClickListener drops rapid repeat taps before doClick
 * runs.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProfessionClickListener extends DebouncingOnClickListener {
  final ModifyProfessionActivity_ViewBinding binding;

  final ModifyProfessionActivity activity;

  ModifyProfessionClickListener(ModifyProfessionActivity_ViewBinding binding, ModifyProfessionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
