/*
 * Takes the shop list response for LaLaAddPartyActivity and opens the shop dialog. The dialog's
 * selection goes to LalaShopSelectListener, which reaches the activity through this callback.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.LaLaShopBean;
import com.cydanor.ui.entertainment.window.LaLaShopDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LalaShopListCallback implements Callback<HttpResult<LaLaShopBean>> {
  final LaLaAddPartyActivity activity;

  LalaShopListCallback(LaLaAddPartyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<HttpResult<LaLaShopBean>> call, Throwable throwable) {
    // Network failures show the net_err string resource.
    ToastUtils.a(R.string.net_err);
  }

  @Override
  public void onResponse(Call<HttpResult<LaLaShopBean>> call,
      Response<HttpResult<LaLaShopBean>> response) {
    // A null response or body ends silently.
    if (response == null) {
      return;
    }
    HttpResult<LaLaShopBean> result = response.body();
    if (result == null) {
      return;
    }
    List<LaLaShopBean> dataList = result.getData();
    // A null or empty shop list shows a toast instead of the dialog.
    if (dataList == null || dataList.isEmpty()) {
      ToastUtils.showShort("无绑定的商家");
      return;
    }
    // The dialog is created once and reused, with its list and listener reset on each response.
    if (activity.shopDialog == null) {
      activity.shopDialog = new LaLaShopDialog();
    }
    activity.shopDialog.setShopList(dataList);
    activity.shopDialog.setSelectListener(new LalaShopSelectListener(this));
    activity.shopDialog.showSafely(activity.getSupportFragmentManager());
  }
}
