package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.utils.DialogUtil;

class PayStatusCallback implements DialogUtil.DialogCallback<String> {
    final GoodsManagerItemClickListener page;
    final MerchantGoodsBean bean;
    final int position;

    PayStatusCallback(GoodsManagerItemClickListener page, MerchantGoodsBean bean, int position) {
        this.page = page;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String value) {
        if (bean.getStatus() == 1 || bean.getStatus() == 2) {
            page.activity.showLoading();
        }
        // Status 1 requests 2 and status 2 requests 1. Any other status sends no request and shows
        // no loading indicator. The row position is passed along with the request.
        if (bean.getStatus() == 1) {
            page.activity.mPresenter.updateStatus(page.activity.TAG, bean.getId(), 2, position);
        } else if (bean.getStatus() == 2) {
            page.activity.mPresenter.updateStatus(page.activity.TAG, bean.getId(), 1, position);
        }
    }

    @Override
    public void onCancel(@Nullable String value) {

    }
}
