/*
 * Forwards clicks on the dialog's confirm area to ZhifuSuccessDialog.onClick; the ButterKnife
 * debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.cydanor.ui.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final ZhifuSuccessDialog_ViewBinding binding;
  final ZhifuSuccessDialog dialog;

  ConfirmClickListener(ZhifuSuccessDialog_ViewBinding binding, ZhifuSuccessDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
