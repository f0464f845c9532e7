/*
 * Binds menu goods rows with name, image, price, stock and a chosen quantity. It registers clicks
 * for the down, up and checkbox views and mirrors the checkbox state into the item.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class MenusAdapter extends BaseQuickAdapter<GoodsInfoBean.DataBean, BaseViewHolder> {

    public MenusAdapter(@Nullable List<GoodsInfoBean.DataBean> data) {
        super(R.layout.adapter_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.DataBean item) {
        helper.setText(R.id.tv_goods_name, item.getTitle());
        ImageView imgCover = helper.getView(R.id.img_goods_cover);
        ImageLoader.loadUrl(imgCover, mContext, item.getImg());
        helper.setText(R.id.tv_goods_price, item.getPrice());
        helper.setText(R.id.tv_goods_num, item.getNum());
        // An empty choose value shows a quantity of 1.
        if (TextUtils.isEmpty(item.getChoose())) {
            helper.setText(R.id.tv_number, "1");
        } else {
            helper.setText(R.id.tv_number, item.getChoose());
        }
        helper.addOnClickListener(R.id.tv_down);
        helper.addOnClickListener(R.id.tv_up);
        helper.addOnClickListener(R.id.cb);
        CheckBox cbCheck = helper.getView(R.id.cb);
        // The listener is replaced on every bind, so a recycled checkbox writes its changes to the
        // item currently bound rather than an earlier one.
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> item.setClick(isChecked));
    }

}
