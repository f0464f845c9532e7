/*
 * Opens GoodsDetailActivity for one goods entry of a SortContentAdapter list. It passes the
 * entry's id, user id, cover, minimum amount and title as intent extras under fixed string keys.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.GoodsListEntity;
import com.cydanor.ui.giftpool.activity.GoodsDetailActivity;

class GoodsItemClickListener implements View.OnClickListener {
    final SortContentAdapter adapter;
    final GoodsListEntity.DataBean bean;

    GoodsItemClickListener(SortContentAdapter owner,GoodsListEntity.DataBean bean) {
        adapter = owner;
        this.bean=bean;
    }

    @Override
    public void onClick(View view) {
        Intent  intent=new Intent(adapter.context,GoodsDetailActivity.class);
        // The receiving screen reads these values back by these exact key strings, so renaming a
        // key here means renaming it where it is read.
        intent.putExtra("goods_id",bean.getId());
        intent.putExtra("merchants_id",bean.getUserId());
        intent.putExtra("goods_picture",bean.getCover());
        intent.putExtra("goods_price",bean.getMinAmount());
        intent.putExtra("goods_name",bean.getTitle());
        adapter.context.startActivity(intent);
    }


}
