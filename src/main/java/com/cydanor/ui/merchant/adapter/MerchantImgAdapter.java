/*
 * Loads each entry's image into img_icon_merchant and registers img_del for child clicks, so the
 * adapter's child-click listener receives taps with the row's position.
 */
package com.cydanor.ui.merchant.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MerchantImgBean;
import com.cydanor.utils.ImageLoader;

public class MerchantImgAdapter extends BaseQuickAdapter<MerchantImgBean.DataBean,BaseViewHolder>{
    @Override
    protected void convert(BaseViewHolder holder, MerchantImgBean.DataBean item) {
        ImageLoader.loadUrl((ImageView) holder.getView(R.id.img_icon_merchant), mContext,item.getImg());
        holder.addOnClickListener(R.id.img_del);
    }

    /**
     * Protected, so only subclasses or code in this package can create it.
     */
    protected MerchantImgAdapter() {
        super(0);
    }
}
