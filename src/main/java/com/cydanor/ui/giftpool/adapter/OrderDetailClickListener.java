/*
 * Click handler for OrderDetailAdapter rows that uses adapter.unusedCount as the index of the
 * checked item, keeping at most that one item marked.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

class OrderDetailClickListener implements View.OnClickListener {
  final OrderDetailAdapter adapter;

  final int position;

  OrderDetailClickListener(OrderDetailAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
  }

  @Override
  public void onClick(View v) {
      // Clicking the row that is currently marked toggles its check in place.
      if (adapter.unusedCount == position) {
          adapter.items.get(position).setCheck(!adapter.items.get(adapter.unusedCount).isCheck());
      } else {
          // The uncheck is skipped when unusedCount is not below the list size, e.g. with 3 items
          // and unusedCount 3, only the clicked row becomes checked.
          if (adapter.unusedCount < adapter.items.size()) {
              adapter.items.get(adapter.unusedCount).setCheck(false);
          }
          adapter.items.get(position).setCheck(true);
          adapter.unusedCount = position;
          adapter.notifyDataSetChanged();
      }
  }
}
