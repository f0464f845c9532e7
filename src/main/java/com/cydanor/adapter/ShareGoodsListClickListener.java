/*
 * Opens ShareGoodsListActivity from a MyPartyGoodsAdapter row, sending the entry's goods list and
 * its money amount as extras.
 */
package com.cydanor.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.ui.lala.activity.ShareGoodsListActivity;

class ShareGoodsListClickListener implements View.OnClickListener {
    final MyPartyGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    ShareGoodsListClickListener(MyPartyGoodsAdapter.SelectUserAdapterHolder selectUserAdapterHolder, ShareGoodsBean shareGoodsBean) {
        this.holder = selectUserAdapterHolder;
        this.bean = shareGoodsBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.activity, ShareGoodsListActivity.class);
        // The list goes under "data" as a parcelable array list.
        // ShareGoodsListIntentClickListener, by contrast, puts the whole bean under that same key.
        intent.putParcelableArrayListExtra("data", bean.getGood());
        intent.putExtra("money", bean.getMoney());
        holder.activity.startActivity(intent);
    }
}
