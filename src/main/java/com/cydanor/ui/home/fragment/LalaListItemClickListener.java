package com.cydanor.ui.home.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.entity.LalaListBean;

/**
 * Opens LalaInfoActivity for a tapped list entry.
 */
class LalaListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeBodyFragment fragment;

    LalaListItemClickListener(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's list must hold LalaListBean.DataBean, or this cast throws.
        LalaListBean.DataBean entity = (LalaListBean.DataBean) adapter.getData().get(position);
        LalaInfoActivity.start(fragment.activity, entity.getId(), fragment.userId, fragment.countryId);
    }
}
