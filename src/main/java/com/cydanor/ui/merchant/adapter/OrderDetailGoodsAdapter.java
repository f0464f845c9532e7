/*
 * Shows the goods lines of an order detail: title, price with a ¥ prefix and quantity with an x
 * prefix, in the layout passed to the constructor.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.NewOrderDetailBean;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<NewOrderDetailBean.DataDTO.PathDTO, BaseViewHolder> {
    public OrderDetailGoodsAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<NewOrderDetailBean.DataDTO.PathDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderDetailBean.DataDTO.PathDTO item) {
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_price,"¥"+item.getPrice());
        helper.setText(R.id.tv_num,"x"+item.getNum());
    }


}
