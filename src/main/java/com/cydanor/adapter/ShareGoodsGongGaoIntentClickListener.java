/*
 * Opens ShareGoodsGongGaoActivity from a ShareGoodsAdapter row, with the goods entry's type under
 * the extra key "type". This is the same launch as the MyPartyGoodsAdapter variant.
 */
package com.cydanor.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.ui.lala.activity.ShareGoodsGongGaoActivity;

class ShareGoodsGongGaoIntentClickListener implements View.OnClickListener {
    final ShareGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    ShareGoodsGongGaoIntentClickListener(ShareGoodsAdapter.SelectUserAdapterHolder selectUserAdapterHolder, ShareGoodsBean shareGoodsBean) {
        this.holder = selectUserAdapterHolder;
        this.bean = shareGoodsBean;
    }

    @Override
    public void onClick(View view) {
        // The holder's activity builds and starts the intent, and the type is read when the row is
        // tapped.
        Intent intent = new Intent(holder.activity, ShareGoodsGongGaoActivity.class);
        intent.putExtra("type", bean.getType());
        holder.activity.startActivity(intent);
    }
}
