/*
 * Debounced click handler that forwards each accepted view click to
 * BaScreenActivity.onViewClicked; the stored binding is not read by doClick.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaScreenClickListener extends DebouncingOnClickListener {
  final BaScreenActivity_ViewBinding binding;

  final BaScreenActivity activity;

  BaScreenClickListener(BaScreenActivity_ViewBinding binding, BaScreenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
