package com.cydanor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final RecyclerView.ViewHolder holder;
    final BaseRVAdapter adapter;

    ItemLongClickListener(BaseRVAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.fireItemLongClick(holder);
        // Returning false leaves the long press unconsumed, so the view's click handler can also
        // run on release.
        return false;
    }
}
