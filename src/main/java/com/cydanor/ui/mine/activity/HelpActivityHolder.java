package com.cydanor.ui.mine.activity;

import android.view.View;

/**
 * When the help list's layout shrinks (the keyboard opens), scrolls it to the last item.
 */
class HelpActivityHolder implements View.OnLayoutChangeListener {
  final HelpActivity activity;

  HelpActivityHolder(HelpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (bottom < oldBottom) {
      activity.rv.post(new ScrollToBottomTask(this));
    }
  }
}
