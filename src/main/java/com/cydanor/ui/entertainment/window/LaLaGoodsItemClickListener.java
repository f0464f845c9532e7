/*
 * Item-click listener for the goods dialog's list. It takes the tapped entry from the dialog's
 * adapter and opens the goods detail screen for it.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.ui.merchant.activity.GoodsDetailActivity;

class LaLaGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final LaLaGoodsDialog dialog;

    LaLaGoodsItemClickListener(LaLaGoodsDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodsInfoBean.DataBean dataBean = (GoodsInfoBean.DataBean) dialog.adapter.getItem(position);
        // Only the string "1" marks a package. A null or any other value opens the entry as an
        // ordinary item.
        boolean isPackage = "1".equals(dataBean.getPackages());
        GoodsDetailActivity.start(dialog.getActivity(), dataBean, isPackage);
    }
}
