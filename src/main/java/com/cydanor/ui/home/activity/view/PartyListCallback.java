/*
 * Callback contract for the list view: banner and shop-type lists, a party list result with a code
 * and a success flag, loading toggles and page-case changes.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.PartyListBean;
import com.cydanor.entity.ShopTypeBean;

import java.util.List;

public interface PartyListCallback {
    void onBannersLoaded(List<BannerEntity.DataBean> data);

    void onShopTypesLoaded(List<ShopTypeBean.DataBean> data);

    /**
     * Only this result is marked nullable; the banner and shop-type lists carry no such mark.
     */
    void onPartyListResult(String resultCode, boolean success, @Nullable List<PartyListBean.DataBean> result);

    void showLoading();

    void hideLoading();

    void onPageChanged(int currentCase);
}
