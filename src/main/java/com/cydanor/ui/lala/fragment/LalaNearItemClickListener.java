package com.cydanor.ui.lala.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.entity.LalaNearBean;
import com.cydanor.utils.ToastUtil;

/**
 * Item-click handler for the nearby list. It reads the fragment's context, province code and city
 * code when the click happens.
 */
class LalaNearItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LalaNearFragment fragment;

    LalaNearItemClickListener(LalaNearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LalaNearBean.DataBean dataBean = (LalaNearBean.DataBean) adapter.getData().get(position);
        // Like-data entries only show a fixed toast. Every other entry opens its info screen by
        // id.
        if (dataBean.isLikeData()) {
            ToastUtil.showToastAlways(fragment.context, "试试缘分");
        } else {
            LalaInfoActivity.start(fragment.context, dataBean.getId(), fragment.provinceCode, fragment.cityCode);
        }
    }
}
