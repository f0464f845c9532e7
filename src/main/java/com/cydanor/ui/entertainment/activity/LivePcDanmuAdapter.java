/*
 * Recycler adapter for ChatMessage items in LivePcActivity's danmu list: every item, whatever its
 * content, is inflated from item_danmu and bound through DanmuViewHolder.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.view.View;

import com.cydanor.R;
import com.cydanor.adapter.DanmuViewHolder;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barrage.adapter.DanmuAdapterContext;

class LivePcDanmuAdapter extends BaseRecyclerAdapter<ChatMessage> {
    final LivePcActivity activity;

    LivePcDanmuAdapter(LivePcActivity activity, DanmuAdapterContext adapterContext, Context context) {
        super(adapterContext, context);
        this.activity = activity;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder<ChatMessage> createViewHolder(View view, int viewType) {
        // viewType is ignored, so all rows share one holder class.
        return new DanmuViewHolder(view);
    }

    @Override
    public int getItemLayoutId(ChatMessage bean) {
        return R.layout.item_danmu;
    }
}
