/*
 * A debounced ButterKnife click handler: doClick runs only for clicks the base class lets through,
 * and hands the clicked view to BaScreenActivity.onViewClicked, which can branch on its id.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaScreenActivityViewClickListener extends DebouncingOnClickListener {
  final BaScreenActivity_ViewBinding binding;

  final BaScreenActivity activity;

  BaScreenActivityViewClickListener(BaScreenActivity_ViewBinding binding,
      BaScreenActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
