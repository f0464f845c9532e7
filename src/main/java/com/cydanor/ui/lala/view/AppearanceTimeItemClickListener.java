/*
 * Sends the tapped row's text to the window's listener, paired with the values entry at the same
 * position, then dismisses the window. For example, position 1 sends the row text with "20". The
 * listener must be set before any tap.
 */
package com.cydanor.ui.lala.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AppearanceTimeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AppearanceTimeWindow window;

    AppearanceTimeItemClickListener(AppearanceTimeWindow window) {
        this.window = window;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        window.listener.onPairReceived(adapter.getData().get(position).toString(), window.values[position]);
        window.dismiss();
    }
}
