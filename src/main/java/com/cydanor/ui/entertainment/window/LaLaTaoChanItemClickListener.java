/*
 * Toggles the selected flag of the tapped LaLaTaoChanDialog item and redraws only that row, so any
 * number of items can be selected at once.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.ShareGoodsInfoBean;

class LaLaTaoChanItemClickListener implements AdapterView.OnItemClickListener {
    final LaLaTaoChanDialog dialog;

    LaLaTaoChanItemClickListener(LaLaTaoChanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareGoodsInfoBean item = (ShareGoodsInfoBean) dialog.adapter.getItem(position);
        // A null item at the tapped position is ignored and nothing is redrawn.
        if (item != null) {
            if (item.isSelected()) item.setSelected(false);
            else item.setSelected(true);

            dialog.adapter.notifyItemChanged(position);
        }
    }
}
