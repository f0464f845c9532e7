/*
 * Handles a choice in a bank-card dialog. It stores the chosen row index on the host activity,
 * then asks the activity's presenter to update info, flagging whether that row has an Alipay id.
 */
package com.cydanor.ui.mine.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cydanor.entity.GetMobileBean;

class BankcardSelectListener implements DialogInterface.OnClickListener {
    final MyBankcardUnbindListener holder;
    final int position;

    BankcardSelectListener(final MyBankcardUnbindListener holder, final int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        String data;
        // The index is written to the activity before updateInfo is called.
        holder.activity.position = position;
        // TextUtils.isEmpty treats null and "" alike. An item whose getAlipay_id() is null or ""
        // sends "", and any non-empty id sends "1".
        if (TextUtils.isEmpty(((GetMobileBean.DataBean) holder.activity.adapter.getItem(position)).getAlipay_id())) {
            data = "";
        } else {
            data = "1";
        }
        holder.activity.presenter.updateInfo("MyBankcardActivity", data);
    }
}
