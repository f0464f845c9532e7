/*
 * Supplies the barrage list with its row layout and view holder for ChatMessage items on
 * WatchLiveActivity.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.view.View;

import com.cydanor.R;
import com.cydanor.adapter.DanmuViewHolder;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barrage.adapter.DanmuAdapterContext;

class DanmuAdapter extends BaseRecyclerAdapter<ChatMessage> {
    final WatchLiveActivity activity;

    DanmuAdapter(WatchLiveActivity activity, DanmuAdapterContext adapterContext, Context context) {
        super(adapterContext, context);
        this.activity = activity;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder<ChatMessage> createViewHolder(View root, int viewType) {
        // viewType is not consulted because getItemLayoutId returns item_danmu for any message, so
        // one holder type binds every row.
        return new DanmuViewHolder(root);
    }

    @Override
    public int getItemLayoutId(ChatMessage entity) {
        return R.layout.item_danmu;
    }
}
