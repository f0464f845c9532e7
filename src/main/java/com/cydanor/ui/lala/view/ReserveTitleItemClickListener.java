/*
 * Casts the tapped item to CategoryBean.DataBean and sends its title with an empty second value to
 * the window's listener, then dismisses the window. The cast holds because ReserveTitleWindow
 * builds its adapter from a CategoryBean.DataBean list.
 */
package com.cydanor.ui.lala.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CategoryBean;

class ReserveTitleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReserveTitleWindow window;

    ReserveTitleItemClickListener(ReserveTitleWindow window) {
        this.window = window;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CategoryBean.DataBean dataBean = (CategoryBean.DataBean) adapter.getData().get(position);
        window.listener.onPairReceived(dataBean.getTitle(), "");
        window.dismiss();
    }
}
