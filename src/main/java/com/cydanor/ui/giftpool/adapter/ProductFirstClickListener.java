/*
 * Forwards a click on a cart product's add control to the adapter's childListener.onQuantityAdd,
 * passing the group and child positions, the holder's numView and whether the row's checkBox is
 * checked.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

class ProductFirstClickListener implements View.OnClickListener {
  final int childPosition;

  final GroupedCartAdapter adapter;

  final int groupPosition;

  final GroupedCartAdapter.ChildViewHolder holder;

  ProductFirstClickListener(GroupedCartAdapter adapter, int groupPosition, int childPosition, GroupedCartAdapter.ChildViewHolder holder) {
      this.adapter = adapter;
      this.groupPosition = groupPosition;
      this.childPosition = childPosition;
      this.holder = holder;
  }

  @Override
  public void onClick(View v) {
      // The checked state is read when the click happens, not when the listener was created.
      adapter.childListener.onQuantityAdd(groupPosition, childPosition, holder.numView,
              holder.checkBox.isChecked());
  }
}
