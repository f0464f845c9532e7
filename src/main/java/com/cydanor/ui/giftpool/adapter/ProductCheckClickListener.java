/*
 * Handles a click on a cart product's CheckBox. It stores the new checked state in the
 * ProductInfo, mirrors that state onto the holder's checkBox, then reports the group and child
 * positions with the state to the adapter's checkListener.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.cydanor.entity.ProductInfo;

class ProductCheckClickListener implements View.OnClickListener {
  final int childPosition;

  final ProductInfo info;

  final GroupedCartAdapter adapter;

  final int groupPosition;

  final GroupedCartAdapter.ChildViewHolder holder;

  ProductCheckClickListener(GroupedCartAdapter adapter, ProductInfo info, GroupedCartAdapter.ChildViewHolder holder,
      int groupPosition, int childPosition) {
      this.adapter = adapter;
      this.info = info;
      this.holder = holder;
      this.groupPosition = groupPosition;
      this.childPosition = childPosition;
  }

  @Override
  public void onClick(View v) {
      // The clicked view is cast to CheckBox, so this listener works only when attached to a
      // CheckBox; any other view throws ClassCastException.
      info.setChoosed(((CheckBox) v).isChecked());
      holder.checkBox.setChecked(((CheckBox) v).isChecked());
      adapter.checkListener.onChildChecked(groupPosition, childPosition, ((CheckBox) v).isChecked());
  }
}
