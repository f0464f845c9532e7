/*
 * Shows each play-bill entry's title in the R.id.tv view of the layout the caller passes in, so
 * that layout must contain this id.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PlayBillListBean;

import java.util.List;

public class LivePlayBillAdapter extends BaseQuickAdapter<PlayBillListBean.DataBean, BaseViewHolder> {
    public LivePlayBillAdapter(int layoutResId, @Nullable List<PlayBillListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayBillListBean.DataBean item) {
        helper.setText(R.id.tv, item.getTitle());
    }
}
