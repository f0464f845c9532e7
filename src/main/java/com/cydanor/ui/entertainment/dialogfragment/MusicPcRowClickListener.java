/*
 * Forwards debounced clicks on MusicPcDialog's music row to onViewClicked, which starts the live
 * or watch music activity and dismisses the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicPcRowClickListener extends DebouncingOnClickListener {

  final MusicPcDialog_ViewBinding binding;
  final MusicPcDialog dialog;

  MusicPcRowClickListener(MusicPcDialog_ViewBinding binding, MusicPcDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
