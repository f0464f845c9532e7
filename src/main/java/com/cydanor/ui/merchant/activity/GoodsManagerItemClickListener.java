/*
 * Handles the buttons inside a goods row of GoodsManagerActivity. The detail button opens
 * GoodsDetailActivity with the row's fields as extras; the shelf and delete buttons only show a
 * confirmation dialog, whose callback (PayStatusCallback or GoodsDeleteCallback) receives this
 * listener, the goods item and its position so it can act after confirmation.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.ui.giftpool.activity.GoodsDetailActivity;
import com.cydanor.utils.DialogUtil;

class GoodsManagerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GoodsManagerActivity activity;

    GoodsManagerItemClickListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The goods item is taken from the activity's adapter by position, which must still match
        // the clicked row.
        MerchantGoodsBean goods = (MerchantGoodsBean) activity.mAdapter.getData().get(position);
        Intent intent = null;
        // Clicks on any other child view fall through with no action.
        switch (view.getId()) {
            case R.id.tv_goods_detail:
                intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("goods_id", goods.getId());
                intent.putExtra("merchants_id", goods.getUser_id());
                intent.putExtra("goods_picture", goods.getFiles());
                intent.putExtra("goods_price", goods.getMin_amount());
                intent.putExtra("goods_name", goods.getTitle());
                intent.putExtra("merchatname", goods.getShop_name());
                activity.startActivity(intent);
                break;
            case R.id.tv_goods_shelves:
                String title;
                // Status 1 gives the take-off-shelf prompt; any other status gives the
                // put-on-shelf prompt.
                if (goods.getStatus() == 1) {
                    title = "确认下架该商品";
                } else {
                    title = "确认上架该商品";
                }
                DialogUtil.showMusicExistDialogWithTitle(activity, title, new PayStatusCallback(this, goods, position)).show();
                break;
            case R.id.tv_del_goods:
                DialogUtil.showMusicExistDialogWithTitle(activity, "确认删除该商品", new GoodsDeleteCallback(this, goods, position)).show();
                break;
        }
    }
}
