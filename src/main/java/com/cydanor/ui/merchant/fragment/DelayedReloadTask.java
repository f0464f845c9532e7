/*
 * Runnable that asks the fragment's presenter for its order list, reading page, type and status
 * code when run, not when built.
 */
package com.cydanor.ui.merchant.fragment;

class DelayedReloadTask implements Runnable {
  final OrderListFragment fragment;

  DelayedReloadTask(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.presenter.loadOrderList(this.fragment.className, this.fragment.page, this.fragment.orderType, this.fragment.statusCode);
  }
}
