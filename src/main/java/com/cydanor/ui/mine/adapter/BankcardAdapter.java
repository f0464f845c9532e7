/*
 * Binds each account row and routes taps on the unbind button to the base adapter's child click
 * listener.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.utils.cache.MaskUtils;

import java.util.List;

public class BankcardAdapter extends BaseQuickAdapter<GetMobileBean.DataBean, BaseViewHolder> {


    public BankcardAdapter(@Nullable List<GetMobileBean.DataBean> data) {
        super(R.layout.item_bankcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMobileBean.DataBean item) {
        // A non-empty Alipay id wins and is shown through MaskUtils.mask with the Alipay nickname;
        // a null or empty one switches to the bank card number, shown as stored, and the bank user
        // name.
        if (!TextUtils.isEmpty(item.getAlipay_id())) {
            helper.setText(R.id.tv_card_num, MaskUtils.mask(item.getAlipay_id()));
            helper.setText(R.id.tv_name, item.getAlipay_nickname());
        } else {
            helper.setText(R.id.tv_card_num, item.getBank_card());
            helper.setText(R.id.tv_name, item.getBank_username());

        }
        helper.addOnClickListener(R.id.tv_unbind);

    }

}
