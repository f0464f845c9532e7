package com.cydanor.ui.lala.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.lala.entity.LalaListBean;

class LalaLocalItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LalaLocalActivity activity;

    LalaLocalItemClickListener(LalaLocalActivity activity) { this.activity = activity; }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the entry at position in adapter.getData() to LalaListBean.DataBean. Any other entry
        // type throws ClassCastException.
        LalaListBean.DataBean dataBean = (LalaListBean.DataBean) adapter.getData().get(position);
        // Passes the activity's tagId and keyword along with the clicked item's id.
        LalaInfoActivity.start(activity, dataBean.getId(), activity.tagId, activity.keyword);
    }
}
