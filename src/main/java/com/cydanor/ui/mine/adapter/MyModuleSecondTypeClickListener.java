/*
 * Click handler that reports "2" and an item id to the adapter's onAddClickListener; position is
 * one ahead of the index in items, so position 3 reads items index 2.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

class MyModuleSecondTypeClickListener implements View.OnClickListener {

    final MyModuleAdapter adapter;
    final int position;


    MyModuleSecondTypeClickListener(MyModuleAdapter adapterHolder, int position) {
        this.adapter = adapterHolder;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onAddClickListener.onStringPair("2",adapter.items.get(position - 1).getId());
    }
}
