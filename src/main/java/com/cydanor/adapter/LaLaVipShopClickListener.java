/*
 * Passes a tap on a VIP shop row to the holder's listener as onItemClick, gated by the type string
 * given at construction.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.PleaseExtendData;

class LaLaVipShopClickListener implements View.OnClickListener {

    final LaLaVipShopAdapter.SelectUserAdapterHolder holder;
    final String type;
    final PleaseExtendData data;

    LaLaVipShopClickListener(LaLaVipShopAdapter.SelectUserAdapterHolder selectUserAdapterHolder, String type, PleaseExtendData pleaseExtendData) {
        this.holder = selectUserAdapterHolder;
        this.type = type;
        this.data = pleaseExtendData;
    }

    @Override
    public void onClick(View v) {
        // Only type "2" forwards the tap; a null or any other type ignores it, and putting the
        // constant first keeps a null type from throwing.
        if ("2".equals(type)) {
            if (holder.listener != null) {
                holder.listener.onItemClick(data);
            }
        }
    }
}
