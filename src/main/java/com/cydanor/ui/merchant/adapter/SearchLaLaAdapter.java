/*
 * Shows search results with avatar, phone, user name and a bind button labelled bound or unbound.
 * Taps on that button are forwarded to the adapter's item-child-click listener.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.SearchLaraBean;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ResUtils;

import java.util.List;

public class SearchLaLaAdapter extends BaseQuickAdapter<SearchLaraBean, BaseViewHolder> {

    public SearchLaLaAdapter(@Nullable List<SearchLaraBean> data) {
        super(R.layout.item_search_lala, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLaraBean item) {
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.cim_worker), mContext, item.getAvatar());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_remark, item.getUser_name());
        // Only the exact string "1" counts as bound; null or any other value shows the plain bind
        // label.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.btn_worker_del, ResUtils.getString3(R.string.string_yi_bang_ding));
        } else {
            helper.setText(R.id.btn_worker_del, ResUtils.getString3(R.string.string_bang_ding));
        }
        // What a tap does is decided by whoever listens for child clicks; this adapter only
        // renders the row.
        helper.addOnClickListener(R.id.btn_worker_del);
    }
}
