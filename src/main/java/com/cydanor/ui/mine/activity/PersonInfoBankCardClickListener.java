/*
 * Forwards a debounced PersonInfoActivity click to onViewClicked with the view; the profession and
 * bank-card listeners use the same method.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoBankCardClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;
  final PersonInfoActivity activity;

  PersonInfoBankCardClickListener(PersonInfoActivity_ViewBinding binding, PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
