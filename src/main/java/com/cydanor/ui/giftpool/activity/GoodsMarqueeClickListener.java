/*
 * Opens GoodsDetailActivity for the tapped marquee entry, starting it from the activity of the
 * GoodsListCallback it was built with.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.widget.TextView;

import com.cydanor.entity.GoodsListEntity;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

class GoodsMarqueeClickListener implements MarqueeView.OnItemClickListener {
    final GoodsListCallback callback;
    final List data;

    GoodsMarqueeClickListener(GoodsListCallback goodsListCallback, List data) {
        callback = goodsListCallback;
        this.data = data;
    }

    /**
     * position indexes the raw data list, whose entries must be GoodsListEntity.DataBean or the
     * cast throws. The goods id, merchant user id, cover, minimum amount and title go along as
     * extras.
     */
    @Override
    public void onItemClick(int position, TextView textView) {
        Intent intent = new Intent(callback.activity, GoodsDetailActivity.class);
        GoodsListEntity.DataBean bean = (GoodsListEntity.DataBean) data.get(position);
        intent.putExtra("goods_id", bean.getId());
        intent.putExtra("merchants_id", bean.getUserId());
        intent.putExtra("goods_picture", bean.getCover());
        intent.putExtra("goods_price", bean.getMinAmount());
        intent.putExtra("goods_name", bean.getTitle());
        callback.activity.startActivity(intent);
    }

}
