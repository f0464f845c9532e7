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
        // Returning true consumes the long press, so the regular click does not also fire on
        // release.
        return true;
    }
}
