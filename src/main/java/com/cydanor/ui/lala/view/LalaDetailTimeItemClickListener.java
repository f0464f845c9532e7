/*
 * Sends the tapped row's text with an empty second value to the window's listener, then dismisses
 * the window. The listener must be set beforehand.
 */
package com.cydanor.ui.lala.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LalaDetailTimeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LalaDetailTimeWindow window;

    LalaDetailTimeItemClickListener(LalaDetailTimeWindow window) {
        this.window = window;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        window.listener.onPairReceived(adapter.getData().get(position).toString(), "");
        window.dismiss();
    }
}
