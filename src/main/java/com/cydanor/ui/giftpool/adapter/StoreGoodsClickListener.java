/*
 * Opens GoodsDetailActivity for one goods entry shown by StoreAdapter. It passes the same five
 * extras as GoodsItemClickListener plus the seller's username under merchatname.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.GoodsListEntity;
import com.cydanor.ui.giftpool.activity.GoodsDetailActivity;

class StoreGoodsClickListener implements View.OnClickListener {
    final StoreAdapter adapter;
    final GoodsListEntity.DataBean bean;

    StoreGoodsClickListener(StoreAdapter owner, GoodsListEntity.DataBean bean) {
        adapter = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", bean.getId());
        intent.putExtra("merchants_id", bean.getUserId());
        intent.putExtra("goods_picture", bean.getCover());
        intent.putExtra("goods_price", bean.getMinAmount());
        intent.putExtra("goods_name", bean.getTitle());
        intent.putExtra("merchatname", bean.getUsername());
        // The activity is started from the adapter's stored context rather than from the clicked
        // view's, so that adapter needs a context able to start activities.
        adapter.context.startActivity(intent);


    }

}
