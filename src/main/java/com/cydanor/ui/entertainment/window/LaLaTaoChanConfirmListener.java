/*
 * Confirms the multi-selection in LaLaTaoChanDialog. It collects every non-null item flagged as
 * selected, hands a new list of them to selectListener and then closes the dialog.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.cydanor.entity.ShareGoodsInfoBean;

import java.util.ArrayList;
import java.util.List;

class LaLaTaoChanConfirmListener implements View.OnClickListener {
    final LaLaTaoChanDialog dialog;

    LaLaTaoChanConfirmListener(LaLaTaoChanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<ShareGoodsInfoBean> originalList = dialog.adapter.getItems();
        // With a null or empty item list nothing happens and the dialog stays open.
        if (originalList != null && !originalList.isEmpty()) {
            List<ShareGoodsInfoBean> selectedList = new ArrayList<>();

            for (ShareGoodsInfoBean bean : originalList) {
                if (bean != null && bean.isSelected()) {
                    selectedList.add(bean);
                }
            }

            // The list is delivered even when no item is selected, in which case it is empty;
            // without a selectListener the dialog is not dismissed.
            if (dialog.selectListener != null) {
                dialog.selectListener.onSelected(new java.util.ArrayList<>(selectedList));

                // 然后关闭该页面
                dialog.dismissSafely();
            }
        }
    }
}
