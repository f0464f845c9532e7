/*
 * Recycler adapter for the ChatMessage items in LiveActivity's danmu list. Every item is inflated
 * from R.layout.item_danmu and wrapped in a DanmuViewHolder, whatever its content or view type.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.view.View;

import com.cydanor.R;
import com.cydanor.adapter.DanmuViewHolder;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barrage.adapter.DanmuAdapterContext;

/**
 * 弹幕的适配器
 */
class LiveDanmuAdapter extends BaseRecyclerAdapter<ChatMessage> {
    final LiveActivity activity;

    @Override
    public BaseRecyclerAdapter.ViewHolder<ChatMessage> createViewHolder(View view, int viewType) {
        // viewType is never read, so a single holder type serves all rows.
        return new DanmuViewHolder(view);
    }

    @Override
    public int getItemLayoutId(ChatMessage chatMessage) {
        return R.layout.item_danmu;
    }

    /**
     * The adapter context and the Android context go to BaseRecyclerAdapter; only the activity is
     * stored here.
     */
    LiveDanmuAdapter(LiveActivity activity, DanmuAdapterContext adapterContext, Context context) {
        super(adapterContext, context);
        this.activity = activity;
    }
}
