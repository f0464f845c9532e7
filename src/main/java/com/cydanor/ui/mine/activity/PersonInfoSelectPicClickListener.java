/*
 * Calls PersonInfoActivity.onSelectPicClicked on a debounced tap; no view is passed, unlike the
 * other PersonInfo listeners that go through onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoSelectPicClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;
  final PersonInfoActivity activity;

  PersonInfoSelectPicClickListener(PersonInfoActivity_ViewBinding binding, PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSelectPicClicked();
  }
}
