/*
 * Click handler that reports "1" and an item id to the adapter's onAddClickListener; position is
 * one ahead of the index in items, so position 1 reads items index 0.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

class MyModuleFirstTypeClickListener implements View.OnClickListener {

    final MyModuleAdapter adapter;
    final int position;

    MyModuleFirstTypeClickListener(MyModuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onAddClickListener.onStringPair("1", adapter.items.get(position - 1).getId());
    }
}
