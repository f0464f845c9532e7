/*
 * Opens RoomReserveActivity when a child view of an item in the hot-discount list is clicked. It
 * copies the clicked item's price, shop name, goods name, stock pg_id and date, and party flag
 * into the intent extras.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.HotDiscountBean;

class HotDiscountItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HotDiscountActivity activity;

    HotDiscountItemClickListener(HotDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read by position from the activity's own adapter, not from the adapter
        // argument. The cast throws a ClassCastException if that list holds anything other than
        // HotDiscountBean.DataBean.
        HotDiscountBean.DataBean dataBean = (HotDiscountBean.DataBean) activity.adapter.getData().get(position);
        Intent intent = new Intent(activity, RoomReserveActivity.class);
        intent.putExtra("money", dataBean.getPrice());
        intent.putExtra("name", dataBean.getMember_attr().getShop_name());
        intent.putExtra("title", dataBean.getGoods_attr().getName());
        // Both pg_id and date come from the stock attributes, so a null getStock_attr() fails on
        // this line.
        intent.putExtra("pg_id", dataBean.getStock_attr().getPg_id());
        intent.putExtra("date", dataBean.getStock_attr().getDate());
        intent.putExtra("isParty", dataBean.getGoods_attr().getIs_party());
        activity.startActivity(intent);
    }
}
