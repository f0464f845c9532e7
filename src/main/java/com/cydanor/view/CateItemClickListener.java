/*
 * Turns a tap on a category row into a CateMessage posted on the default EventBus, then closes the
 * category popup.
 */
package com.cydanor.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CateMessage;
import com.cydanor.entity.CategoryBean;

import org.greenrobot.eventbus.EventBus;

class CateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    CateWindow window;
    CateItemClickListener(CateWindow window){this.window=window;}
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CateMessage cateMessage = new CateMessage();
        cateMessage.setCode(200);
        // The item at the tapped position is cast to CategoryBean.DataBean, and its title and id
        // go into the message; the code is fixed at 200.
        cateMessage.setTitle(((CategoryBean.DataBean) window.adapter.getItem(position)).getTitle());
        cateMessage.setId(((CategoryBean.DataBean) window.adapter.getItem(position)).getId());

        EventBus.getDefault().post(cateMessage);
        window.popupWindow.dismiss();
    }
}
