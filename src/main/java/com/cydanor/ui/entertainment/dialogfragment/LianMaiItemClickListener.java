/*
 * Turns a tap on a LianMaiAdapter row into an EventBus event: it builds a LianmaiMessage with code
 * 200 and the tapped row's user id, posts it on the default bus, then dismisses the owning
 * LianMaiDialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.ui.entertainment.adapter.LianMaiAdapter;

import org.greenrobot.eventbus.EventBus;

class LianMaiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LianMaiDialog dialog;
    final LianMaiAdapter adapter;

    LianMaiItemClickListener(LianMaiDialog dialog, LianMaiAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        LianmaiMessage lianmaiRequestBean = new LianmaiMessage();
        lianmaiRequestBean.setCode(200);
        // The position is looked up in the adapter given to the constructor, not in the
        // quickAdapter argument, which is not read.
        lianmaiRequestBean.setAuserid(adapter.getItem(position).getUserId());
        EventBus.getDefault().post(lianmaiRequestBean);
        dialog.dismiss();
    }
}
