/*
 * Passes a tap to the holder's listener as onEdit with the goods item fixed when this handler was
 * built; no position is carried.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.ShareGoodsBean;

class MyPartyGoodsClickListener implements View.OnClickListener {
    final MyPartyGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    MyPartyGoodsClickListener(MyPartyGoodsAdapter.SelectUserAdapterHolder selectUserAdapterHolder, ShareGoodsBean shareGoodsBean) {
        this.holder = selectUserAdapterHolder;
        this.bean = shareGoodsBean;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so while it is null the tap is ignored.
        if (holder.listener != null)
            holder.listener.onEdit(bean);
    }
}
