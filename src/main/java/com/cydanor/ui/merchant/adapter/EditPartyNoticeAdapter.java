/*
 * Lists merchant notices with image, title and description. Delete and edit taps are reported to
 * the adapter's child-click listener, which performs the action.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MerchantNoticeBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class EditPartyNoticeAdapter extends BaseQuickAdapter<MerchantNoticeBean.DataBean,BaseViewHolder> {
    public EditPartyNoticeAdapter(@Nullable List<MerchantNoticeBean.DataBean> data) {
        super(R.layout.item_shop_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantNoticeBean.DataBean item) {
        // The image URL is passed on as is, with no empty check, unlike the goods-attribute
        // adapter.
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.img_icon),mContext,item.getImg());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_party_describe,item.getDescription());
        helper.addOnClickListener(R.id.btn_del);
        helper.addOnClickListener(R.id.btn_edit);
    }
}
