/*
 * Debounced click handler that passes the tapped view to ModifyProfessionActivity.onViewClicked so
 * that method can tell which view fired; rapid repeat taps are dropped before doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyProfessionTapListener extends DebouncingOnClickListener {
  final ModifyProfessionActivity_ViewBinding binding;

  final ModifyProfessionActivity activity;

  ModifyProfessionTapListener(ModifyProfessionActivity_ViewBinding binding, ModifyProfessionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
