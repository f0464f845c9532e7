package com.cydanor.ui.lala.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.LalaListEntity;

class LalaActivityItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LalaActivity activity;

    LalaActivityItemClickListener(LalaActivity activity) { this.activity = activity; }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the entry at position in adapter.getData() to LalaListEntity.DataBean. Any other entry
        // type throws ClassCastException.
        LalaListEntity.DataBean dataBean = (LalaListEntity.DataBean) adapter.getData().get(position);
        // Forwards the activity's orderNo and extra unchanged together with the clicked item's id.
        LalaInfoActivity.start(activity, dataBean.getId(), activity.orderNo, activity.extra);
    }
}
