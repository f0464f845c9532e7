/*
 * Single-method callback that delivers a shop-type result code, a success flag and a nullable list
 * of ShopTypeBean.DataBean entries.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.ShopTypeBean;

import java.util.List;

public interface ShopTypeCallback {
    void onShopTypeResult(String resultCode, boolean success, @Nullable List<ShopTypeBean.DataBean> data);
}
