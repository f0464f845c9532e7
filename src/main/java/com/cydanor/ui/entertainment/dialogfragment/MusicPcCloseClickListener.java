/*
 * Routes debounced clicks on MusicPcDialog's close view to the dialog's onViewClicked, which
 * dismisses the dialog for R.id.v.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicPcCloseClickListener extends DebouncingOnClickListener {

  final MusicPcDialog_ViewBinding binding;
  final MusicPcDialog dialog;

  MusicPcCloseClickListener(MusicPcDialog_ViewBinding binding, MusicPcDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
