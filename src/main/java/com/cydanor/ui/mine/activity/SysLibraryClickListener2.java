/*
 * Debounced click adapter for SysLibraryActivity. Clicks that ButterKnife's base class does not
 * drop as rapid repeats go through doClick to the activity's onViewClicked, with their view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysLibraryClickListener2 extends DebouncingOnClickListener {
  final SysLibraryActivity_ViewBinding binding;

  final SysLibraryActivity activity;

  SysLibraryClickListener2(SysLibraryActivity_ViewBinding binding,
      SysLibraryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
