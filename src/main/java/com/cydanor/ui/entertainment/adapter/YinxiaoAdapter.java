/*
 * Shows SoundBean names in item_yinxiao rows. Each row's ll_body is forced to one width, computed
 * once from the screen size, so three rows fit across once 60dp is taken off.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.SoundBean;
import com.cydanor.utils.DensityUtils;

import java.util.List;

public class YinxiaoAdapter extends BaseQuickAdapter<SoundBean.DataBean, BaseViewHolder> {

    private final Context context;
    private final int itemWidth;

    public YinxiaoAdapter(@Nullable List<SoundBean.DataBean> data, Context context) {
        super(R.layout.item_yinxiao, data);
        this.context = context;
        int screenWidth = DensityUtils.getScreenWidth(context);
        int itemOffset = DensityUtils.dip2px(context, 60.0F);
        // On a 1080 px screen at density 3, 60dp is 180 px, so (1080 − 180) / 3 = 300 px. Integer
        // division drops any remainder.
        itemWidth = (screenWidth - itemOffset) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, SoundBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());

        View wrapView = helper.getView(R.id.ll_body);
        ViewGroup.LayoutParams layoutParams = wrapView.getLayoutParams();
        // Set on every bind, because recycled views arrive with their earlier params. The height
        // is left as inflated.
        layoutParams.width = itemWidth;
        wrapView.setLayoutParams(layoutParams);
    }
}
