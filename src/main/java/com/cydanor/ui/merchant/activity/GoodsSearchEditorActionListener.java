/*
 * Restarts the goods search at page 1 on any editor action, whatever its actionId. The search uses
 * the keyword in activity.mKeyword and empty strings for the other three filters.
 */
package com.cydanor.ui.merchant.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class GoodsSearchEditorActionListener implements TextView.OnEditorActionListener {
  final GoodsSearchActivity activity;

  GoodsSearchEditorActionListener(GoodsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    activity.mPage = 1;
    activity.mPresenter.search(activity.TAG, activity.mPage, activity.mKeyword, "", "", "");
    return true;
  }
}
