/*
 * Opens GoodsDetailActivity for the item tapped in the fragment's goods marquee and passes its id,
 * user id, cover, minimum amount and title as extras. Marquee positions index directly into the
 * goods list, because GoodsListCallback builds the marquee from the first items of that same list,
 * in the same order.
 */
package com.cydanor.ui.giftpool;

import android.content.Intent;
import android.widget.TextView;

import com.cydanor.entity.GoodsListEntity;
import com.cydanor.ui.giftpool.activity.GoodsDetailActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

class GoodsClickListener implements MarqueeView.OnItemClickListener {
    final GoodsListCallback outer;
    final List goods;

    GoodsClickListener(GoodsListCallback outer, List goods) {
        this.outer = outer;
        this.goods = goods;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        Intent intent = new Intent(outer.fragment.context, GoodsDetailActivity.class);
        GoodsListEntity.DataBean dataBean = (GoodsListEntity.DataBean) goods.get(position);
        intent.putExtra("goods_id",dataBean.getId());
        intent.putExtra("merchants_id",dataBean.getUserId());
        intent.putExtra("goods_picture",dataBean.getCover());
        intent.putExtra("goods_price",dataBean.getMinAmount());
        intent.putExtra("goods_name",dataBean.getTitle());
        outer.fragment.context.startActivity(intent);
    }
}
