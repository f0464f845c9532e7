/*
 * Forwards a click on the bound view, with that view, to the dialog's onNotAgreeView, once Butter
 * Knife's debouncing base class lets the click through.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgreeVipNotAgreeClickListener extends DebouncingOnClickListener {
  final AgreeVipDialog_ViewBinding binding;

  final AgreeVipDialog dialog;

  AgreeVipNotAgreeClickListener(AgreeVipDialog_ViewBinding binding, AgreeVipDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onNotAgreeView(view);
  }
}
