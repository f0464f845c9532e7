/*
 * Debounced click forwarder for ContactServiceActivity, built by its view binding.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactServiceBackClickListener extends DebouncingOnClickListener {
  final ContactServiceActivity_ViewBinding binding;

  final ContactServiceActivity activity;

  ContactServiceBackClickListener(ContactServiceActivity_ViewBinding binding,
      ContactServiceActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Each click the base class lets through reaches onViewClicked along with the tapped view.
    activity.onViewClicked(view);
  }
}
