/*
 * A long press on a cart row's body opens a DeleteWindow anchored to the pressed view. It is wired
 * to a DeleteCartCallback, which reads this object's positions and product when the delete action
 * fires.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

import com.cydanor.entity.ProductInfo;
import com.cydanor.view.DeleteWindow;

class ProductLongClickListener implements View.OnLongClickListener {
    final ProductInfo product;
    final int childPosition;
    final int groupPosition;
    final GroupedCartAdapter adapter;

    ProductLongClickListener(GroupedCartAdapter owner, int groupPosition, int childPosition, ProductInfo product) {
        this.adapter = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.product = product;
    }

    @Override
    public boolean onLongClick(View view) {
        new DeleteWindow(view, this.adapter.context).setDeleteListener(new DeleteCartCallback(this));
        // Returning false leaves the long press unconsumed, so Android may still deliver a click
        // or a context menu for the same touch.
        return false;
    }
}
