/*
 * Passes a debounced click on a MyPlayBillActivity view to its onClick, which decides by view id.
 * Taps arriving before clicks are re-enabled are dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayBillBackClickListener extends DebouncingOnClickListener {
  final MyPlayBillActivity_ViewBinding binding;

  final MyPlayBillActivity activity;

  PlayBillBackClickListener(MyPlayBillActivity_ViewBinding binding, MyPlayBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
