/*
 * Forwards a debounced click on a library picker view to SelectLibraryActivity.onViewClicked,
 * which takes the view and picks the action from it.
 */
package com.cydanor.ui.mine.activity;

class SelectLibraryAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SelectLibraryActivity_ViewBinding binding;

  final SelectLibraryActivity activity;

  SelectLibraryAltClickListener(SelectLibraryActivity_ViewBinding binding,
      SelectLibraryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
