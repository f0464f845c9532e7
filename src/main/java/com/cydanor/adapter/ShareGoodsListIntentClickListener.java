/*
 * Opens ShareGoodsListActivity from a ShareGoodsAdapter row, with the whole goods entry as the
 * "data" extra.
 */
package com.cydanor.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.ui.lala.activity.ShareGoodsListActivity;

class ShareGoodsListIntentClickListener implements View.OnClickListener {
    final ShareGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    ShareGoodsListIntentClickListener(ShareGoodsAdapter.SelectUserAdapterHolder selectUserAdapterHolder, ShareGoodsBean shareGoodsBean) {
        this.holder = selectUserAdapterHolder;
        this.bean = shareGoodsBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.activity, ShareGoodsListActivity.class);
        // Here "data" holds the bean itself. ShareGoodsListClickListener stores only the goods
        // list under that key and adds "money" separately.
        intent.putExtra("data", bean);
        holder.activity.startActivity(intent);
    }
}
