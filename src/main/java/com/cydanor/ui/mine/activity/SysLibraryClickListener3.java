/*
 * Click listener that passes each click accepted by ButterKnife's debouncing base class to
 * SysLibraryActivity.onViewClicked; it also keeps the binding passed to it, which doClick never
 * reads.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysLibraryClickListener3 extends DebouncingOnClickListener {
  final SysLibraryActivity_ViewBinding binding;
  final SysLibraryActivity activity;

  SysLibraryClickListener3(SysLibraryActivity_ViewBinding binding, SysLibraryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
