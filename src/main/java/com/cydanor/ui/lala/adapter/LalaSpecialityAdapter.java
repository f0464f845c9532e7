/*
 * Binds speciality titles into the same row layout as the time list. With type 1, the first row's
 * image starts in the selected state.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;

import java.util.List;

public class LalaSpecialityAdapter extends BaseQuickAdapter<LalaSpecialityBean.DataBean, BaseViewHolder> {

    private final Context context;
    private final int type;

    public LalaSpecialityAdapter(@Nullable List<LalaSpecialityBean.DataBean> data, Context context, int type) {
        super(R.layout.item_speciality, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaSpecialityBean.DataBean item) {

        // Set on every bind, to true or false, because recycled views keep the selected flag from
        // their previous row.
        helper.getView(R.id.iv_title).setSelected(1 == type && helper.getAdapterPosition() == 0);

        helper.setText(R.id.tv_title, item.getTitle());

    }
}
