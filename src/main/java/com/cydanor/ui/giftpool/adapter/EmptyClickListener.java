/*
 * View click listener that keeps a GroupedCartAdapter reference and takes no action when clicked.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final GroupedCartAdapter holder;

    EmptyClickListener(GroupedCartAdapter adapter) {
        this.holder = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
