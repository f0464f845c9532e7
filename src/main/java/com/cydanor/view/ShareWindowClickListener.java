/*
 * Forwards a click on a ShareWindow view to the window's onViewClicked, passing the view so one
 * handler can branch on which one was tapped. DebouncingOnClickListener drops repeat clicks that
 * arrive before the previous one is handled.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWindowClickListener extends DebouncingOnClickListener {
  final ShareWindow_ViewBinding binding;
  final ShareWindow window;

  ShareWindowClickListener(ShareWindow_ViewBinding binding, ShareWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override public void doClick(View view) {
    window.onViewClicked(view);
  }
}
