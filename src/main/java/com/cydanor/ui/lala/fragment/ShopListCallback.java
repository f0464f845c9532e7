/*
 * Handles the list of shops bound to the user. A non-empty list goes to the fragment's
 * LaLaWithShopDialog, which is created once and then reused, and a pick in that dialog goes to
 * ShopPickCallback. An empty list shows a toast, while a null body or a network failure does
 * nothing.
 */
package com.cydanor.ui.lala.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.LaLaShopBean;
import com.cydanor.ui.entertainment.window.LaLaWithShopDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShopListCallback implements Callback<HttpResult<LaLaShopBean>> {
    final LalaInfoAppointmentFragment fragment;

    ShopListCallback(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpResult<LaLaShopBean>> call, Response<HttpResult<LaLaShopBean>> response) {
        if (response != null) {
            HttpResult<LaLaShopBean> result = response.body();
            if (result != null) {
                List<LaLaShopBean> shopList = result.getData();
                if (shopList != null && !shopList.isEmpty()) {
                    // The dialog is kept on the fragment, so a later reply updates the same
                    // instance instead of making another.
                    if (this.fragment.shopDialog == null) {
                        this.fragment.shopDialog = new LaLaWithShopDialog();
                    }

                    this.fragment.shopDialog.setShopList(shopList);
                    // The list and listener are set before showSafely, so the dialog opens with
                    // the current shops.
                    this.fragment.shopDialog.setSelectListener(new ShopPickCallback(this));
                    this.fragment.shopDialog.showSafely(this.fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showShort("无绑定的商家");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<HttpResult<LaLaShopBean>> call, Throwable t) {
    }
}
