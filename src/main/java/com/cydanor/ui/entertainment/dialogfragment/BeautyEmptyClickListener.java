/*
 * Debounced listener wired by BeautyXinDialog_ViewBinding to v_empty; it passes the view to
 * onViewClicked, whose v_empty case dismisses the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BeautyEmptyClickListener extends DebouncingOnClickListener {
  final BeautyXinDialog_ViewBinding binding;

  final BeautyXinDialog dialog;

  BeautyEmptyClickListener(BeautyXinDialog_ViewBinding binding, BeautyXinDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
