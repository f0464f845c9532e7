/*
 * Shows each string item as the text of tv_name. The protected constructor allows creation only
 * from subclasses or this package.
 */
package com.cydanor.ui.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

public class MerchantPartyAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name,item);
    }

    protected MerchantPartyAdapter() {
        super(0);
    }
}
