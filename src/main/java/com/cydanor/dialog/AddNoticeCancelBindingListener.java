/*
 * Forwards a click on its view to the add-notice dialog's onCancelClicked, after the ButterKnife
 * debouncing base class has filtered repeated taps.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNoticeCancelBindingListener extends DebouncingOnClickListener {
  final AddNoticeDialog_ViewBinding binding;
  final AddNoticeDialog dialog;

  AddNoticeCancelBindingListener(AddNoticeDialog_ViewBinding binding,
      AddNoticeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onCancelClicked();
  }
}
