/*
 * Hands the reason at this row's position to adapter.listener when clicked; the item is looked up
 * at click time, and the listener must be set beforehand.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

class ReasonClickListener implements View.OnClickListener {
  final ReasonAdapter adapter;

  final int position;

  ReasonClickListener(ReasonAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
  }

  @Override
  public void onClick(View v) {
      adapter.listener.onReasonSelected(adapter.items.get(position));
  }
}
