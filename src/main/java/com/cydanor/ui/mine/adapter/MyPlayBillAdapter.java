/*
 * Binds each bill's title and cover into a layout chosen by the caller, and registers the edit and
 * delete buttons as child clicks for the owning screen to handle.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.BillBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class MyPlayBillAdapter extends BaseQuickAdapter<BillBean.DataBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_title, iv, tv_edit and tv_delete, because convert looks
     * up each of them.
     */
    public MyPlayBillAdapter(int layoutId, @Nullable List<BillBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.iv), mContext, item.getCover());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
