package com.cydanor.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class AdapterLongClickListener implements View.OnLongClickListener {
    final BaseRVAdapter adapter;

    final RecyclerView.ViewHolder holder;

    AdapterLongClickListener(BaseRVAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.dispatchItemLongClick(holder);
        // Returning false leaves the long press unconsumed, so the regular click can still fire on
        // release.
        return false;
    }
}
