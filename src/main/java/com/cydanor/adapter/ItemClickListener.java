/*
 * Sends each click on a row to the adapter's handleItemClick with the row's holder, both fixed
 * when this handler was built.
 */
package com.cydanor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RecyclerView.ViewHolder holder;
    final BaseRVAdapter adapter;

    ItemClickListener(BaseRVAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.handleItemClick(holder);
    }
}
