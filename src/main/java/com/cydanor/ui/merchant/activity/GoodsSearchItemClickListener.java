/*
 * Reacts to button taps inside a goods search row. The delete and shelf buttons open a
 * confirmation dialog, and that dialog's callback does the work. The detail button opens
 * GoodsDetailActivity. A tap on any other child view does nothing.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.ui.giftpool.activity.GoodsDetailActivity;
import com.cydanor.utils.DialogUtil;

class GoodsSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final GoodsSearchActivity activity;

  GoodsSearchItemClickListener(GoodsSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the adapter's own data list, so it picks the tapped row. The bean is read
    // once and used by all three branches.
    MerchantGoodsBean bean = activity.mAdapter.getData().get(position);
    switch (view.getId()) {
      case R.id.tv_del_goods:
        // Nothing is removed here. The callback keeps the bean and position until the dialog is
        // confirmed.
        DialogUtil.showMusicExistDialogWithTitle(activity, "确认删除该商品", new GoodsSearchDeleteCallback(this, bean, position)).show();
        break;
      case R.id.tv_goods_detail:
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("goods_id",bean.getId());
        intent.putExtra("merchants_id",bean.getUser_id());
        intent.putExtra("goods_picture",bean.getFiles());
        intent.putExtra("goods_price",bean.getMin_amount());
        intent.putExtra("goods_name",bean.getTitle());
        intent.putExtra("merchatname",bean.getShop_name());
        activity.startActivity(intent);
        break;
      case R.id.tv_goods_shelves:
        String title;
        // Status 1 gets the take-off-shelf prompt and every other status gets the put-on-shelf
        // prompt. GoodsShelfCallback then sends a request only for statuses 1 and 2.
        if (bean.getStatus() == 1) {
          title = "确认下架该商品";
        } else {
          title = "确认上架该商品";
        }
        DialogUtil.showMusicExistDialogWithTitle(activity, title, new GoodsShelfCallback(this, bean, position)).show();
        break;
    }
  }
}
