/*
 * Shows the goods lines inside a meal: image, title, price prefixed with ¥ and quantity prefixed
 * with x, using the layout the caller passes in.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GoodsMealBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class MerchantGoodsAdapter extends BaseQuickAdapter<GoodsMealBean.DataBean.PathBean, BaseViewHolder> {

    public MerchantGoodsAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<GoodsMealBean.DataBean.PathBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsMealBean.DataBean.PathBean item) {
        // Rows without an image URL skip loading and clear the recycled view, with any load of the
        // previous row still under way.
        ImageView iv = helper.getView(R.id.iv);
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.loadUrl(iv, mContext, item.getImg());
        } else {
            Glide.with(mContext).clear(iv);
        }
        helper.setText(R.id.tv_name,item.getTitle());
        // Values are concatenated as they are, so a price "12.5" and a count of 3 render as "¥
        // 12.5" and "x3".
        helper.setText(R.id.tv_price,"¥ "+item.getPrice());
        helper.setText(R.id.tv_num,"x"+item.getNum());
    }

}
