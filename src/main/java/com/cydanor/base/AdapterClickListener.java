/*
 * Forwards a click on an item view to the adapter's dispatchItemClick, passing the view holder
 * captured at construction so the adapter knows which row was tapped.
 */
package com.cydanor.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class AdapterClickListener implements View.OnClickListener {
    final BaseRVAdapter adapter;

    final RecyclerView.ViewHolder holder;

    AdapterClickListener(BaseRVAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.dispatchItemClick(holder);
    }
}
