/*
 * Passes a tap on an item's share control to the holder's listener, along with the bound bean;
 * nothing happens when no listener is set.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.ShareGoodsBean;

class ShareClickListener implements View.OnClickListener {
    final ShareGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    ShareClickListener(ShareGoodsAdapter.SelectUserAdapterHolder holder, ShareGoodsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (null != holder.listener) {
            holder.listener.onShareClick(bean);
        }

    }
}
