/*
 * Passes a tap to the holder's listener as onDelete with the goods item fixed at construction,
 * ignoring it while the listener is null.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.ShareGoodsBean;

/**
 * Implements the plain click interface, so it fires on a normal tap and not on a long press.
 */
class MyPartyGoodsLongClickListener implements View.OnClickListener {
    final MyPartyGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    MyPartyGoodsLongClickListener(MyPartyGoodsAdapter.SelectUserAdapterHolder selectUserAdapterHolder, ShareGoodsBean shareGoodsBean) {
        this.holder = selectUserAdapterHolder;
        this.bean = shareGoodsBean;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null)
            holder.listener.onDelete(bean);
    }
}
