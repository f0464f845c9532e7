/*
 * Forwards each debounced click on the view it is attached to into
 * AddMangHeInfoDialog.onSureClicked; ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks before they reach doClick.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMangHeSureListener extends DebouncingOnClickListener {
  final AddMangHeInfoDialog_ViewBinding binding;

  final AddMangHeInfoDialog dialog;

  AddMangHeSureListener(AddMangHeInfoDialog_ViewBinding binding,
      AddMangHeInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onSureClicked();
  }
}
