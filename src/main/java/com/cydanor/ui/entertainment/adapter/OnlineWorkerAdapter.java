/*
 * Lists online contacts with avatar and name. The chat button in each row is registered as a child
 * view, so its taps reach the adapter's item-child click listener apart from row taps.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.event.MessageListEvent;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class OnlineWorkerAdapter extends BaseQuickAdapter<MessageListEvent.Item, BaseViewHolder> {

    /**
     * The layout supplied by the caller must include the iv_avatar, tv_name and tv_chat views.
     */
    public OnlineWorkerAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<MessageListEvent.Item> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageListEvent.Item item) {
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.iv_avatar), mContext, item.getAvatar());
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.tv_chat);

    }
}
