/*
 * Handles the goods list reply for ShopActivity. On success it closes the refresh and load-more
 * indicators, fills the shop header (image, name, sales, phone) from the extras object, and
 * replaces or appends goods depending on page. On failure it marks both indicators as failed and
 * steps page back by 10.
 */
package com.cydanor.ui.giftpool.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.R;
import com.cydanor.entity.ShopBean;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

class ShopRequestCallback extends StringCallback {

  final ShopActivity activity;

  ShopRequestCallback(ShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    // A failed load-more steps back, so the next one asks for the same goods again.
    if (activity.page > 0) {
      // Example: a failed load at page 20 sets it back to 10, and a failed first page stays at 0.
      activity.page -= 10;
    }
    RefreshLayout refreshLayout = activity.refreshLayout;
    if (refreshLayout != null) {
      refreshLayout.finishRefresh(false);
      activity.refreshLayout.finishLoadMore(false);
    }
  }

  @Override
  public void onSuccess(Response<String> response) {
    RefreshLayout refreshLayout = activity.refreshLayout;
    // The indicators close before parsing, so they stop even when the code is not 200 or the JSON
    // is bad.
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore();
      activity.refreshLayout.finishRefresh();
    }
    try {
      JSONObject resultData = new JSONObject(response.body());
      if (resultData.getInt("code") == 200) {
        ShopBean bean = new Gson().fromJson(response.body(), ShopBean.class);
        ShopBean.ExtrasBean extras = bean.getExtras();
        RequestBuilder<Drawable> builder =
                Glide.with(activity).load(extras.getShopImg());
        builder.apply(activity.requestOptions);
        builder.into(activity.ivShop);
        activity.tvShop.setText(extras.getUsername());
        activity.tvXiaoliang.setText(activity.getString(R.string.sale_num_xin) + CountFormatter.formatCountWithPersonSuffix(String.valueOf(extras.getSale()), false, activity));
        activity.tvPhone.setText(String.format(activity.getString(R.string.telephone_format), extras.getTelephone()));
        // Page 0 means a fresh list from a first load or a refresh, and any later offset adds to
        // what is already shown.
        if (activity.page == 0) {
          activity.adapter.replaceData(bean.getData());
        } else {
          activity.adapter.appendData(bean.getData());
        }
      }
    } catch (JSONException e) {
      ToastUtil.showShortToast(activity, R.string.net_err);
    }
  }
}
