/*
 * Confirms the shop choice in LaLaWithShopDialog: finds the first item flagged as selected,
 * reports it to selectListener (null when none is flagged) and then closes the dialog.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.cydanor.entity.LaLaShopBean;

import java.util.List;

class LaLaWithShopConfirmListener implements View.OnClickListener {
    final LaLaWithShopDialog dialog;

    LaLaWithShopConfirmListener(LaLaWithShopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<LaLaShopBean> beans = dialog.adapter.getItems();
        LaLaShopBean selectedShopBean = null;
        if (beans != null && !beans.isEmpty()) {
            // Stops at the first match, so if several items were flagged only the earliest is
            // reported.
            for (LaLaShopBean bean : beans) {
                if (bean.isSelected()) {
                    selectedShopBean = bean;
                    break;
                }
            }
        }

        if (dialog.selectListener != null) {
            dialog.selectListener.onShopSelected(selectedShopBean);
        }

        // 然后关闭该页面
        dialog.dismissSafely();
    }
}
