/*
 * Opens GoodsDetailActivity for one shop item. The item's id, cover, minimum amount and title go
 * in as extras, together with the adapter's label as "merchants_id", which is the same for every
 * row.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.ShopBean;
import com.cydanor.ui.giftpool.activity.GoodsDetailActivity;

class ShopItemClickListener implements View.OnClickListener {
  final ShopAdapter adapter;

  final ShopBean.DataBean bean;

  ShopItemClickListener(ShopAdapter adapter, ShopBean.DataBean bean) {
      this.adapter = adapter;
      this.bean = bean;
  }

  @Override
  public void onClick(View v) {
      Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
      intent.putExtra("goods_id", bean.getId());
      intent.putExtra("merchants_id", adapter.label);
      intent.putExtra("goods_picture", bean.getCover());
      intent.putExtra("goods_price", bean.getMinAmount());
      intent.putExtra("goods_name", bean.getTitle());
      adapter.context.startActivity(intent);
  }
}
