/*
 * On click, shows a toast announcing the start of bidding, using the bid-time adapter's context.
 * It does nothing else.
 */
package com.cydanor.ui.lala.adapter;

import android.view.View;

import com.cydanor.utils.ToastUtil;

class StartBidClickListener implements View.OnClickListener {
    final LalaEnableBidTimeAdapter adapter;

    StartBidClickListener(LalaEnableBidTimeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 提示开始竞价
     */
    @Override
    public void onClick(View v) {
        ToastUtil.showToastAlways(adapter.context, "开始竞价");
    }
}
