/*
 * Hands a debounced click to SelectLibraryActivity.onViewClicked, forwarding the tapped view
 * unchanged; the binding is kept but never read, and too-quick repeat clicks are dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectLibraryMoreVideoClickListener extends DebouncingOnClickListener {
  final SelectLibraryActivity_ViewBinding binding;
  final SelectLibraryActivity activity;

  SelectLibraryMoreVideoClickListener(SelectLibraryActivity_ViewBinding selectLibraryActivity_ViewBinding, SelectLibraryActivity selectLibraryActivity) {
    this.binding = selectLibraryActivity_ViewBinding;
    this.activity = selectLibraryActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
