/*
 * Debounced click listener for the agent apply-status dialog. doClick ignores the tapped view and
 * calls onSaveClicked, and ButterKnife's debouncing base filters rapid repeated taps.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentApplyStatusSaveClickListener extends DebouncingOnClickListener {
  final AgentApplyStatusDialog_ViewBinding binding;
  final AgentApplyStatusDialog dialog;

  AgentApplyStatusSaveClickListener(AgentApplyStatusDialog_ViewBinding binding, AgentApplyStatusDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onSaveClicked();
  }
}
