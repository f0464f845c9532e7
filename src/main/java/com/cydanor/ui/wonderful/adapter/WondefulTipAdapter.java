/*
 * Binds tip rows from VideoEntity: the title goes into tv_tip, and its selected state follows
 * isSelect(), so a state-based background can mark the chosen tip. The constructor is protected,
 * so instances come from subclasses or this package.
 */
package com.cydanor.ui.wonderful.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.VideoEntity;

public class WondefulTipAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoEntity item) {
        baseViewHolder.setText(R.id.tv_tip,item.getTitle());
        baseViewHolder.getView(R.id.tv_tip).setSelected(item.isSelect());
    }

    protected WondefulTipAdapter() {
        super(0);
    }
}
