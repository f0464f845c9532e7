/*
 * Restarts the party search at page 1 whenever the search field reports an editor action. It
 * passes the activity's stored keyword, not the field's current text, to the presenter.
 */
package com.cydanor.ui.merchant.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class PartySearchEditorActionListener implements TextView.OnEditorActionListener {
  final PartySearchActivity activity;

  PartySearchEditorActionListener(PartySearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    activity.page = 1;
    activity.presenter.handleEmpty(activity.TAG, activity.page, activity.keyword);
    // Returning true marks the action as consumed, so the default editor-action handling does not
    // also run.
    return true;
  }
}
