/*
 * Adapter over plain string items, created only by subclasses or code in this package through its
 * protected constructor.
 */
package com.cydanor.ui.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MerchantMealAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }

    protected MerchantMealAdapter() {
        super(0);
    }
}
