/*
 * Handles taps in KtvWindow's list. It posts a kind 1 PartyTypeMessage carrying the tapped
 * position and the ShopTypeBean's id and name, then dismisses the popup.
 */
package com.cydanor.ui.home.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.PartyTypeMessage;
import com.cydanor.entity.ShopTypeBean;

import org.greenrobot.eventbus.EventBus;

class KtvItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final KtvWindow ktvWindow;

    KtvItemClickListener(KtvWindow ktvWindow) {
        this.ktvWindow = ktvWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter to hold ShopTypeBean.DataBean items, which the window's
        // constructor supplies.
        EventBus.getDefault().post(new PartyTypeMessage(1, position,
                ((ShopTypeBean.DataBean)ktvWindow.ktvAdapter.getItem(position)).getId(),
                ((ShopTypeBean.DataBean)ktvWindow.ktvAdapter.getItem(position)).getName()
        ));
        ktvWindow.popupWindow.dismiss();
    }
}
