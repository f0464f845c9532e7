/*
 * Turns the share-goods reply into a selection dialog on LaLaAddPartyActivity. A missing response
 * or body is ignored without a message, and a null or empty list shows a short toast instead of
 * the dialog. Otherwise the activity's single LaLaTaoChanDialog is created on first use, loaded
 * with the list and a new select listener, then shown.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.ShareGoodsInfoBean;
import com.cydanor.ui.entertainment.window.LaLaTaoChanDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows LaLaTaoChanDialog with the returned share-goods list. Network failures show net_err.
 */
class ShareGoodsResponseCallback implements Callback<HttpResult<ShareGoodsInfoBean>> {
    final LaLaAddPartyActivity activity;

    ShareGoodsResponseCallback(LaLaAddPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult<ShareGoodsInfoBean>> call, Response<HttpResult<ShareGoodsInfoBean>> response) {
        if (response == null) return;
        HttpResult<ShareGoodsInfoBean> result = response.body();
        if (result == null) return;
        List<ShareGoodsInfoBean> infoList = result.getData();
        if (infoList == null || infoList.isEmpty()) {
            ToastUtils.showShort("无套餐");
            return;
        }
        // The dialog lives on the activity and is reused across replies, so later calls replace
        // its list and listener instead of building a new dialog.
        if (activity.taoChanDialog == null) {
            activity.taoChanDialog = new LaLaTaoChanDialog();
        }
        activity.taoChanDialog.setShareGoodsList(infoList);
        activity.taoChanDialog.setSelectListener(new LalaTaoChanSelectListener(this));
        activity.taoChanDialog.showSafely(activity.getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<HttpResult<ShareGoodsInfoBean>> call, Throwable th) {
        ToastUtils.a(R.string.net_err);
    }
}
