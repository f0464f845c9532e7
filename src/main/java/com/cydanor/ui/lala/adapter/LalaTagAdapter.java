/*
 * Binds tag titles into the speciality row layout. It marks the first row selected only when the
 * adapter is built with type 1.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaTagBean;

import java.util.List;

public class LalaTagAdapter extends BaseQuickAdapter<LalaTagBean.DataBean, BaseViewHolder> {

    private final int type;

    public LalaTagAdapter(@Nullable List<LalaTagBean.DataBean> data, Context context, int type) {
        super(R.layout.item_speciality, data);
        // Stores the given context in the base adapter's inherited mContext field.
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaTagBean.DataBean item) {

        // Unlike the time and speciality adapters, this one puts the selection on the title text
        // view rather than on the image.
        helper.getView(R.id.tv_title).setSelected(1 == type && helper.getAdapterPosition() == 0);

        helper.setText(R.id.tv_title, item.getTitle());
    }
}
