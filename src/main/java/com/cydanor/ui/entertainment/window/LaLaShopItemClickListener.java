/*
 * Reports a tapped shop row to the dialog's selectListener as the LaLaShopBean at that adapter
 * position, then dismisses the dialog; without a listener the tap is ignored and the dialog stays
 * open.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.LaLaShopBean;

class LaLaShopItemClickListener implements AdapterView.OnItemClickListener {
    final LaLaShopDialog dialog;

    LaLaShopItemClickListener(LaLaShopDialog laLaShopDialog) {
        this.dialog = laLaShopDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (dialog.selectListener != null) {
            dialog.selectListener.onShopSelected((LaLaShopBean) dialog.adapter.getItem(position));
            dialog.dismiss();
        }
    }
}
