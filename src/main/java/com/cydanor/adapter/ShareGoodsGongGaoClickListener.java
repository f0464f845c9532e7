/*
 * Opens ShareGoodsGongGaoActivity from a MyPartyGoodsAdapter row, handing over the goods entry's
 * type as an extra.
 */
package com.cydanor.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.ui.lala.activity.ShareGoodsGongGaoActivity;

class ShareGoodsGongGaoClickListener implements View.OnClickListener {
    final MyPartyGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    ShareGoodsGongGaoClickListener(MyPartyGoodsAdapter.SelectUserAdapterHolder selectUserAdapterHolder, ShareGoodsBean shareGoodsBean) {
        this.holder = selectUserAdapterHolder;
        this.bean = shareGoodsBean;
    }

    @Override
    public void onClick(View view) {
        // The holder's activity is both the intent's context and its launcher, and the type is
        // read from the bean at tap time.
        Intent intent = new Intent(holder.activity, ShareGoodsGongGaoActivity.class);
        intent.putExtra("type", bean.getType());
        holder.activity.startActivity(intent);
    }
}
