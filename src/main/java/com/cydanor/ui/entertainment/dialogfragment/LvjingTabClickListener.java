/*
 * Debounced listener attached to beauty_btn_lvjing; it passes the view to onViewClicked, which
 * shows the filter panel and highlights that tab's text.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LvjingTabClickListener extends DebouncingOnClickListener {
  final BeautyXinDialog_ViewBinding binding;

  final BeautyXinDialog dialog;

  LvjingTabClickListener(BeautyXinDialog_ViewBinding binding,
      BeautyXinDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
