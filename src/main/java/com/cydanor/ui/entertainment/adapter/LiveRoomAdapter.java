/*
 * Binds live-room cards into a caller-supplied layout: the cover image loaded by Glide, the anchor
 * name, the title and a watch count.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LiveRoomListBean;

import java.util.List;

public class LiveRoomAdapter extends BaseQuickAdapter<LiveRoomListBean.DataBean.ListBean, BaseViewHolder> {

    public LiveRoomAdapter(int layoutResId, @Nullable List<LiveRoomListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomListBean.DataBean.ListBean item) {
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_anchor, item.getUser_name());
        helper.setText(R.id.tv_title, item.getTitle());
        // Appending "" turns the count into text, so the CharSequence setText is used. Without it,
        // the overload that takes a string resource id would be chosen.
        helper.setText(R.id.tv_popularity, item.getWatch_total() + "");
    }
}
