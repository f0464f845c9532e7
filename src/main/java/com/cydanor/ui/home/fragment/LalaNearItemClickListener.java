package com.cydanor.ui.home.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.entity.LalaNearBean;

/**
 * Opens LalaInfoActivity for a tapped nearby entry.
 */
class LalaNearItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeBodyFragment fragment;

    LalaNearItemClickListener(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's list must hold LalaNearBean.DataBean, or this cast throws.
        LalaNearBean.DataBean entity = (LalaNearBean.DataBean) adapter.getData().get(position);
        LalaInfoActivity.start(fragment.activity, entity.getId(), fragment.userId, fragment.countryId);
    }
}
