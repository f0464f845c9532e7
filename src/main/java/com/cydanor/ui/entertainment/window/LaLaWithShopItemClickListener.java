/*
 * Makes LaLaWithShopDialog's list single-select: the tapped item's flag flips and every other
 * item's flag is cleared, then the whole list is redrawn because any row may have changed.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.LaLaShopBean;

import java.util.List;

class LaLaWithShopItemClickListener implements AdapterView.OnItemClickListener {
    final LaLaWithShopDialog dialog;

    LaLaWithShopItemClickListener(LaLaWithShopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<LaLaShopBean> beans = dialog.adapter.getItems();

        // With three items and item 1 selected, tapping 1 leaves none selected; tapping 2 clears 1
        // and selects 2.
        for (int i = 0; i < beans.size(); i++) {
            LaLaShopBean bean = beans.get(i);
            if (i == position) {
                if (bean.isSelected()) bean.setSelected(false);
                else bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }

        dialog.adapter.notifyDataSetChanged();
    }
}
