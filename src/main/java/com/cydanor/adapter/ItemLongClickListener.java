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
        // Returning true consumes the long press, so the view's click handler does not also
        // run on release.
        return true;
    }
}
