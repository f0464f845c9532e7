/*
 * Handles a tap on an item's join control. An expired or sold-out item gets a toast and goes no
 * further; otherwise the bean goes to the holder's listener.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.utils.DateFormatUtils;
import com.cydanor.utils.ToastUtil;

class JoinClickListener implements View.OnClickListener {
    final ShareGoodsAdapter.SelectUserAdapterHolder holder;
    final ShareGoodsBean bean;

    JoinClickListener(ShareGoodsAdapter.SelectUserAdapterHolder holder, ShareGoodsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Expiry is checked first, so an item that is both expired and sold out shows only the
        // expired toast; the check compares wall-clock milliseconds with the parsed end time.
        long nowTime = System.currentTimeMillis();
        long newtime = DateFormatUtils.parseToMillis(bean.getEnd_time());
        if (nowTime>newtime){
            ToastUtil.showToastAlways(holder.activity, "已过期");
            return;
        }
        String title = holder.mJoinPartyView.getText().toString();
        // Sold-out state is read from the join view's current label rather than from the bean, so
        // it follows whatever text was last bound to that view.
        if("已售完".equals(title)){
            ToastUtil.showToastAlways(holder.activity, "已售完");
            return;
        }

        if (null != holder.listener) {
            holder.listener.onItemClick(bean);
        }

    }
}
