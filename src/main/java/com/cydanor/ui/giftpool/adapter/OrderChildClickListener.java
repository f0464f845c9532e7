/*
 * Single-choice click handler for OrderChildAdapter rows: it moves the check mark from the item at
 * defaultIndex to the clicked item and refreshes the whole list.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

class OrderChildClickListener implements View.OnClickListener {
  final OrderChildAdapter adapter;

  final int position;

  OrderChildClickListener(OrderChildAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
  }

  @Override
  public void onClick(View v) {
      // Clicking the row that is already checked unchecks it and then rechecks it, so it stays
      // checked; defaultIndex must be a valid index or get throws.
      adapter.items.get(adapter.defaultIndex).setCheck(false);
      adapter.items.get(position).setCheck(true);
      adapter.defaultIndex = position;
      adapter.notifyDataSetChanged();
  }
}
