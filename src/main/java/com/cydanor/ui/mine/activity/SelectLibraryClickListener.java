/*
 * Second SelectLibraryActivity click binding; after the Butter Knife debounce it passes the tapped
 * view to onViewClicked.
 */
package com.cydanor.ui.mine.activity;

class SelectLibraryClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SelectLibraryActivity_ViewBinding binding;

  final SelectLibraryActivity activity;

  SelectLibraryClickListener(SelectLibraryActivity_ViewBinding binding,
      SelectLibraryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
