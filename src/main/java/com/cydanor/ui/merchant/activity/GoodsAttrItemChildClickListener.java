/*
 * Handles taps on child views inside a goods attribute row. The add icon starts a single-image
 * pick for that row, and the delete label removes the row.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.utils.PictureSelectorHelper;

class GoodsAttrItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GoodsAttrActivity activity;

    GoodsAttrItemChildClickListener(GoodsAttrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_add: {
                // The position is stored on the activity before the selector opens, because the
                // selector receives only the activity.
                activity.pendingPosition = position;
                PictureSelectorHelper.openSingleImageSelector(activity);
                break;
            }
            case R.id.tv_delete: {
                activity.attrList.remove(position);
                activity.attrAdapter.notifyItemRemoved(position);
                break;
            }
        }
    }
}
