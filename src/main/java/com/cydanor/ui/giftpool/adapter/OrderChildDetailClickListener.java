/*
 * Opens OrderDetailActivity with adapter.orderId as "order_no" and adapter.orderType as
 * "f_position"; both values are read from the adapter at click time, so every row sends the same
 * ones.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.ui.giftpool.activity.OrderDetailActivity;

class OrderChildDetailClickListener implements View.OnClickListener {
  final OrderChildAdapter adapter;

  OrderChildDetailClickListener(OrderChildAdapter adapter) {
      this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
      Intent intent = new Intent(adapter.context, OrderDetailActivity.class);
      intent.putExtra("order_no", adapter.orderId);
      intent.putExtra("f_position", adapter.orderType);
      adapter.context.startActivity(intent);
  }
}
