/*
 * Adapter for LiveWatchActivity's bullet-comment list. Every ChatMessage, whatever its content or
 * view type, is shown with the item_danmu layout in a DanmuViewHolder.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.view.View;

import com.cydanor.R;
import com.cydanor.adapter.DanmuViewHolder;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barrage.adapter.DanmuAdapterContext;

class LiveWatchDanmuAdapter extends BaseRecyclerAdapter<ChatMessage> {
    final LiveWatchActivity activity;

    LiveWatchDanmuAdapter(LiveWatchActivity liveWatchActivity, DanmuAdapterContext danmuContext, Context context) {
        super(danmuContext, context);
        this.activity = liveWatchActivity;
    }

    @Override
    public ViewHolder<ChatMessage> createViewHolder(View view, int i) {
        // The view-type argument is ignored, so every row gets the same kind of holder.
        return new DanmuViewHolder(view);
    }

    @Override
    public int getItemLayoutId(ChatMessage chatMessage) {
        return R.layout.item_danmu;
    }
}
