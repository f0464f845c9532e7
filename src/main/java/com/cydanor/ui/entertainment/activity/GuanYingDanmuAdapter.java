/*
 * Recycler adapter for ChatMessage items in the barrage view: every item inflates
 * R.layout.item_danmu, whatever the message, and every view type gets a DanmuViewHolder.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.view.View;

import com.cydanor.R;
import com.cydanor.adapter.DanmuViewHolder;
import com.cydanor.view.barrage.adapter.BaseRecyclerAdapter;
import com.cydanor.view.barrage.adapter.DanmuAdapterContext;

class GuanYingDanmuAdapter extends BaseRecyclerAdapter<ChatMessage> {
    final GuanYingWatchLiveActivity activity;

    /**
     * Both context arguments go straight to BaseRecyclerAdapter; the activity is only stored in a
     * field.
     */
    public GuanYingDanmuAdapter(final GuanYingWatchLiveActivity activity, DanmuAdapterContext context, Context context1) {
        super(context, context1);
        this.activity = activity;
    }

    @Override
    public ViewHolder<ChatMessage> createViewHolder(View itemView, int viewType) {
        return new DanmuViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(ChatMessage chatMessage) {
        return R.layout.item_danmu;
    }
}
